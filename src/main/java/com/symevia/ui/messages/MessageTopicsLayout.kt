package com.symevia.ui.messages

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.binding.MessageTopicsBinding
import com.jakewharton.rxbinding2.view.clicks
import com.symevia.data.model.Message
import io.reactivex.Observable

/**
 * The seven topic chips of a message, one per Message.Topic in declaration order: a tap reports
 * its topic, and the selected topics are shown checked.
 */
class MessageTopicsLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding by lazy { MessageTopicsBinding.bind(this) }

    private val chips by lazy {
        with(binding) { listOf(topicOne, topicTwo, topicThree, topicFour, topicFive, topicSix, topicSeven) }
            .zip(Message.Topic.entries)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        chips.forEach { (chip, topic) -> chip.text = topic.text }
    }

    fun topicClicks(): Observable<Message.Topic> =
        Observable.merge(chips.map { (chip, topic) -> chip.clicks().map { topic } })

    fun setTopics(selectedTopics: List<Message.Topic>) {
        chips.forEach { (chip, topic) -> chip.isChecked = topic in selectedTopics }
    }
}
