/*
 * Forwards every intent to a PublishSubject, so only subscribers already attached receive it, and
 * nothing is buffered.
 */
package com.symevia.ui.quiz.location

import io.reactivex.subjects.PublishSubject

private class IntentEmitter(private val intents: PublishSubject<MultiCityIntent>) :
    (MultiCityIntent) -> Unit {
    override fun invoke(it: MultiCityIntent) {
        intents.onNext(it)
    }
}
