/*
 * Scrolls a RecyclerView to adapter position 0, either instantly or animated.
 */
package com.symevia.util.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToTop() = scrollToPosition(0)

fun RecyclerView.smoothScrollToTop() = smoothScrollToPosition(0)
