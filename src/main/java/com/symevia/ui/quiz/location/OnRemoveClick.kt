/*
 * Wraps a remove callback in its own function object, which calls it on each click.
 */
package com.symevia.ui.quiz.location

private class OnRemoveClick(private val onRemove: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRemove.invoke()
    }
}
