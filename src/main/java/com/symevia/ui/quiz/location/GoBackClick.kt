/*
 * Click handler that sends the go-back intent to the given handler each time it runs.
 */
package com.symevia.ui.quiz.location

private class GoBackClick(private val onIntent: (MultiCityIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(MultiCityIntent.GoBack)
    }
}
