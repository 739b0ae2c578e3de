/*
 * Holds the content host screen's state and reacts to its intents. reduce copies an InitEvent's
 * URL into contentUrl and returns the state unchanged for every other event. mapIntents turns no
 * intents into events. Back presses are handled as side effects in createIntentsDisposable
 * instead: the press is tracked, then the activity is finished through whatever Navigator the
 * activity set. bind also logs each intent and each state event at verbose level.
 */
package com.symevia.ui.contenthost

import analytics.EventTracker
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.navigation.Navigator
import app.analytics.UiAction
import timber.log.Timber

class ContentHostModel @Inject constructor(private val analyticsV3: EventTracker) :
    BaseMviViewModel<ContentHostIntent, ContentHostViewModel>() {

    data class InitEvent(val contentUrl: String) : MviEvent

    private var navigator: Navigator? = null

    private fun trackBackPress(intent: ContentHostIntent.BackPressed) {
        analyticsV3.trackContactEvent(UiAction.BACK)
    }

    private fun navigateBack() {
        // Does nothing when no Navigator is set, for example after onDestroy has cleared it.
        navigator?.finishWithResult()
    }

    private fun logIntent(intent: ContentHostIntent) {
        Timber.v("intent: $intent")
    }

    private fun logStateMutation(event: MviEvent) {
        Timber.v("state mutation: $event")
    }

    override fun reduce(model: ContentHostViewModel, event: MviEvent): ContentHostViewModel {
        return when (event) {
            is InitEvent -> model.copy(contentUrl = event.contentUrl)
            else -> model
        }
    }

    override fun mapIntents(intents: Observable<ContentHostIntent>): Observable<out MviEvent> {
        // No intent produces a state event here, so state only changes through the InitEvent that
        // the activity dispatches.
        return Observable.empty()
    }

    override fun createIntentsDisposable(intents: Observable<ContentHostIntent>): CompositeDisposable {
        return CompositeDisposable(
            intents
                .ofType<ContentHostIntent.BackPressed>()
                .doOnNext(::trackBackPress)
                .subscribe { navigateBack() }
        )
    }

    override fun bind(intents: Observable<ContentHostIntent>) {
        super.bind(intents)

        // These logging subscriptions go into the same disposables container as the base class's
        // own subscriptions.
        disposables += intents
            .subscribe(this::logIntent)

        disposables += events.subscribe(this::logStateMutation)
    }

    override fun getInitialState() = ContentHostViewModel()

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
    }
}
