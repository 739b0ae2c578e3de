/*
 * Keeps the screen state and reacts to its intents. An InitEvent from the activity is reduced into
 * a copy of the state with that URL, and every other event leaves the state unchanged. No intent
 * maps to an event. Instead, BackPressed is handled directly by asking the current navigator to
 * finish with a result. Intents and events are also logged.
 */
package com.symevia.ui.ldp.qualification

import timber.log.Timber
import com.symevia.ui.ldp.qualification.QualificationViewModel as QualificationState
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.navigation.Navigator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign

class QualificationModel : BaseMviViewModel<QualificationIntent, QualificationState>() {
    data class InitEvent(val contentUrl: String) : MviEvent

    private var navigator: Navigator? = null

    override fun getInitialState(): QualificationState = QualificationState()

    override fun mapIntents(intents: Observable<QualificationIntent>): Observable<out MviEvent> =
        Observable.empty()

    override fun bind(intents: Observable<QualificationIntent>) {
        super.bind(intents)
        disposables += intents.subscribe { Timber.d("intent: $it") }
        disposables += events.subscribe { Timber.d("state mutation: $it") }
    }

    /**
     * navigator is null before setNavigator runs and after onDestroy clears it; ?. then drops the
     * press.
     */
    override fun createIntentsDisposable(intents: Observable<QualificationIntent>) =
        CompositeDisposable(
            intents.ofType<QualificationIntent.BackPressed>()
                .subscribe { navigator?.finishWithResult() }
        )

    override fun reduce(model: QualificationState, event: MviEvent) = when (event) {
        is InitEvent -> model.copy(contentUrl = event.contentUrl)
        else -> model
    }

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
    }
}
