package com.symevia.ui.ldp

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds styled text: pushSpan starts a span at the current end, pop closes the latest open span
 * over the text appended since.
 */
class SpanBuilder {
    private val builder = SpannableStringBuilder()
    private val open = ArrayDeque<Pair<Any, Int>>()

    fun pushSpan(span: Any) {
        open.addLast(span to builder.length)
    }

    fun append(text: CharSequence?) {
        builder.append(text)
    }

    fun pop() {
        val (span, start) = open.removeLast()
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun build(): CharSequence = builder
}
