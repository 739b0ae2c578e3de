/*
 * Holds the co-tenant step's state, the chosen count, and turns the layout's intents into that
 * state. Select intents become selection events that reduce writes into CoTenantState. NextPressed
 * bypasses reduce: it reads the latest state, tracks an analytics event, saves whether any
 * co-tenant was chosen into user preferences, and posts the step on the quiz bus. bind adds
 * verbose logging of intents and events on top of the base wiring.
 */
package com.symevia.ui.quiz.cotenant

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import analytics.EventTracker
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.cotenant.CoTenantIntent.NextPressed
import com.symevia.ui.quiz.cotenant.CoTenantIntent.SelectNumberOfCoTenants
import javax.inject.Inject
import viewstate.CoTenantState
import quiz.QuizBus
import quiz.QuizStep
import app.analytics.QuizStep as AnalyticsQuizStep

class CoTenantViewModel @Inject constructor(
    private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analyticsV3: EventTracker
) : BaseMviViewModel<CoTenantIntent, CoTenantState>() {

    override fun getInitialState() = CoTenantState(numberOfCoTenants = null)

    override fun mapIntents(intents: Observable<CoTenantIntent>): Observable<out MviEvent> {
        // Repeated taps on the same button give equal data-class events, and distinctUntilChanged
        // drops them, so picking 1, 1, 2 emits 1 and then 2.
        return intents.ofType(SelectNumberOfCoTenants::class.java)
            .map { CoTenantSelectionEvent(it.numberOfCoTenants) }
            .distinctUntilChanged()
    }

    /**
     * Only selection events change the state, and any other event returns it unchanged.
     */
    override fun reduce(model: CoTenantState, event: MviEvent): CoTenantState =
        when (event) {
            is CoTenantSelectionEvent -> model.copy(numberOfCoTenants = event.numberOfCoTenants)
            else -> model
        }

    override fun createIntentsDisposable(intents: Observable<CoTenantIntent>): CompositeDisposable {
        val nextEvents = intents.ofType(NextPressed::class.java)
            .map { CoTenantSelectionEvent(stateChannel.value?.numberOfCoTenants) }
            .doOnNext { analyticsV3.trackQuizEvent(AnalyticsQuizStep.CO_TENANTS) }
            .subscribe(::saveCoTenantSelection)

        return CompositeDisposable(nextEvents)
    }

    override fun bind(intents: Observable<CoTenantIntent>) {
        super.bind(intents)
        disposables += intents.subscribe(::logIntent)
        disposables += events.subscribe(::logMutation)
    }

    private fun logIntent(intent: CoTenantIntent) {
        Timber.v("intent: $intent")
    }

    private fun logMutation(mutation: MviEvent) {
        Timber.v("state mutation: $mutation")
    }

    private fun saveCoTenantSelection(event: CoTenantSelectionEvent) {
        // A null or 0 count gives false, and a count such as 2 gives true.
        val hasCoTenants = event.numberOfCoTenants?.let { it > 0 } ?: false
        // The preferences are copied with only hasCoTenant changed, and this happens before the
        // step is posted on the quiz bus.
        session.userPreferences = session.userPreferences.copy(hasCoTenant = hasCoTenants)
        quizBus.post(QuizStep.CoTenants)
    }

    private data class CoTenantSelectionEvent(val numberOfCoTenants: Int?) : MviEvent
}
