/*
 * Runs the quiz step that asks how many co-tenants the user has, on the base MVI model. Selection
 * intents become selection events, which reduce copies into the state. Side effects log a screen
 * view when the view becomes visible and handle the next button. On next, the count from the
 * current state is tracked as the quiz answer, turned into a hasCoTenants flag saved in the user
 * preferences, and then the step is published on the quiz bus.
 */
package com.symevia.ui.quiz.cotenant

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.quiz.QuizBus
import com.symevia.ui.quiz.QuizStep
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.QuizEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import viewstate.CoTenantState
import javax.inject.Inject

class CoTenantModel @Inject constructor(
        private val session: AppSessionInterface,
    private val quizBus: QuizBus,
    private val analytics: Analytics
) : BaseModel<CoTenantIntent, CoTenantState>() {

    override fun attach(intents: Observable<CoTenantIntent>) {
        super.attach(intents)

        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }

    /**
     * A null count means nothing is selected yet, and pressing next then stores hasCoTenants as
     * false.
     */
    override fun initialViewModel() = CoTenantState(numberOfCoTenants = null)

    override fun eventsFrom(intents: Observable<CoTenantIntent>): Observable<out Event> {
        return intents
            .ofType<CoTenantIntent.SelectNumberOfCoTenants>()
            .map { CoTenantSelectionEvent(it.numberOfCoTenants) }
            .distinctUntilChanged()
    }

    override fun reduce(model: CoTenantState, event: Event): CoTenantState {
        return when (event) {
            is CoTenantSelectionEvent -> model.copy(numberOfCoTenants = event.numberOfCoTenants)

            else -> model
        }
    }

    override fun sideEffectsFrom(intents: Observable<CoTenantIntent>): CompositeDisposable {
        val disposables = CompositeDisposable()

        disposables += intents
            .ofType<CoTenantIntent.ViewVisible>()
            .subscribe {
                analytics.screen(QuizEvent.CO_TENANTS)
            }

        disposables += intents
            .ofType<CoTenantIntent.NextButtonClicked>()
            .map { CoTenantSelectionEvent(numberOfCoTenants = viewModel.value?.numberOfCoTenants) }
            .doOnNext { analytics.trackQuizAnswer(QuizEvent.CO_TENANTS, it.numberOfCoTenants) }
            .subscribe {
                    // Only a positive count sets the flag: 2 gives true, while 0 or null gives
                    // false.
                    val hasCoTenants = it.numberOfCoTenants?.let { it > 0 } ?: false
                    // Copying the stored preferences keeps their other fields and changes only
                    // hasCoTenants.
                    session.setUserPreferences(session.getUserPreferences().copy(hasCoTenants = hasCoTenants))
                    // The step is published only after the preference has been saved.
                    quizBus.publish(QuizStep.CoTenants)
            }

        return disposables
    }

    private data class CoTenantSelectionEvent(val numberOfCoTenants: Int?) : Event
}
