/*
 * fire pushes the receiver into the subject only when its runtime type is T; otherwise it does
 * nothing.
 */
package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.Intent
import io.reactivex.subjects.PublishSubject

inline fun <reified T : Intent> Intent.fire(intents: PublishSubject<T>) {
    if (this is T) { intents.onNext(this) }
}
