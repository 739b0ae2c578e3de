/*
 * Click handler that sends the next intent to the given handler each time it runs.
 */
package com.symevia.ui.quiz.location

private class NextClick(private val onIntent: (MultiCityIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(MultiCityIntent.NextClick)
    }
}
