/*
 * Turns tutorial intents into view model changes and side effects. StepChange intents become
 * events whose step the reducer copies into the view model. The activity dispatches InitEvent
 * directly to set the source and style. Finish asks the navigator to close with a result. The
 * first view model that has a source sends one analytics screen event.
 */
package com.symevia.ui.tutorial

import cc.femto.kommon.mvi.Event
import com.symevia.navigation.NavigatorModel
import com.symevia.ui.tutorial.TutorialIntent.Finish
import com.symevia.ui.tutorial.TutorialIntent.StepChange
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

class TutorialModel @Inject constructor(private val analytics: Analytics) :
    NavigatorModel<TutorialIntent, TutorialViewModel>() {

    data class InitEvent(
        val source: EventSource,
        val style: TutorialStyle
    ) : Event

    private data class StepChangeEvent(val step: TutorialStep) : Event
    private data class ChangeDescriptionEvent(val description: TutorialDescription) : Event
    override fun initialViewModel(): TutorialViewModel = TutorialViewModel()

    /**
     * Only step changes are mapped into events here. Finish is handled in sideEffectsFrom, and
     * InitEvent arrives through dispatchEvent.
     */
    override fun eventsFrom(intents: Observable<TutorialIntent>): Observable<out Event> {
        val stepChanges = intents.ofType<StepChange>()
        return Observable.mergeArray(
            stepChanges.map { StepChangeEvent(it.step) }
        )
    }

    /**
     * Any event not matched below returns the model unchanged.
     */
    override fun reduce(model: TutorialViewModel, event: Event) =
        when (event) {
            is InitEvent -> model.copy(source = event.source, style = event.style)
            is StepChangeEvent -> model.copy(step = event.step)
            is ChangeDescriptionEvent -> model.copy(description = event.description)
            else -> model
        }

    override fun sideEffectsFrom(intents: Observable<TutorialIntent>): CompositeDisposable {
        // If navigator is null, the safe call makes Finish do nothing.
        val finishDisp = intents
            .ofType<Finish>()
            .subscribe { navigator?.finishWithResult() }

        // Track the tutorial screen once the source is known
        val userDisp =
            viewModel().map { it.source.toOptional() }.filterSome()
                .take(1)
                .subscribe {
                    analytics.screen(
                        event = ScreenEvent.TUTORIAL_OPT_IN,
                        source = it
                    )
                }

        // Both subscriptions share one CompositeDisposable, so disposing it stops both together.
        return CompositeDisposable(finishDisp, userDisp)
    }
}
