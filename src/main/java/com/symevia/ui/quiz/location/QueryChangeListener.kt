/*
 * Keeps the shown text in step with user input and sends a search intent for every new value,
 * including an empty one.
 */
package com.symevia.ui.quiz.location

import androidx.compose.runtime.MutableState

private class QueryChangeListener(
    private val onIntent: (MultiCityIntent) -> Unit,
    private val txt: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        txt.value = it
        onIntent.invoke(MultiCityIntent.SearchByQuery(it))
    }
}
