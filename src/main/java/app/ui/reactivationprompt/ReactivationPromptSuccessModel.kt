/*
 * Drives the reactivation success screen as an MVI model. The first state triggers one fetch of
 * intersecting interests, and reduce turns its result into a subtitle. Side-effect subscriptions
 * archive the interests, wait three seconds, then navigate. During that delay the screen already
 * shows the subtitle, because reduce has cleared loading.
 */
package app.ui.reactivationprompt

import com.symevia.data.api.IntersectionInterestsEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.SearchRepositoryInterface
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.mvi.LoginStateMarker

/**
 * Model driving the reactivation prompt success screen.
 */
class ReactivationPromptSuccessModel(
    private val searchRepo: SearchRepositoryInterface,
    private val interestRepo: InterestRepositoryInterface
) : NavigatorModel<LoginStateMarker, ReactivationPromptSuccessViewModel>() {

    override fun getInitialState() = ReactivationPromptSuccessViewModel()

    override fun reduce(model: ReactivationPromptSuccessViewModel, event: MviEvent): ReactivationPromptSuccessViewModel {
        return when (event) {
            is IntersectionInterestsEvent.Success -> {
                // For example, two rental ids give the favorites subtitle. An empty list gives the
                // new-matches text, the same text an error produces.
                model.copy(
                    isLoading = false,
                    successSubtitle = if (event.rentalIds.isNotEmpty()) "Let's review your favorites from last time you were here"
                    else "Loading your new matches"
                )
            }
            is IntersectionInterestsEvent.Error -> model.copy(
                isLoading = false,
                successSubtitle = "Loading your new matches"
            )
            else -> model
        }
    }

    /**
     * take(1) makes the fetch run once, on the first state only, even though later states keep
     * arriving.
     */
    override fun mapIntents(intents: Observable<LoginStateMarker>): Observable<out MviEvent> {
        return Observable.mergeArray(
            /**
             * Start the success loading flow once we receive our first state.
             */
            getStates().take(1).flatMap {
                searchRepo.fetchIntersectingInterests()
            }
        )
    }

    /**
     * Each success event feeds two independent subscriptions, one for archiving and one for
     * delayed navigation. Archiving does not wait for the delay, and neither subscription depends
     * on the other finishing.
     */
    override fun createIntentsDisposable(intents: Observable<LoginStateMarker>): CompositeDisposable {
        return CompositeDisposable(
            /**
             * Once intersection is done, archive the interests.
             */
            events.ofType(IntersectionInterestsEvent.Success::class.java).flatMap {
                interestRepo.archiveInterests()
            }.subscribe(),
            /**
             * Wait for three seconds then navigate to a list that contains the filtered rental ids if we have them.
             */
            events.ofType(IntersectionInterestsEvent.Success::class.java).delay(3, TimeUnit.SECONDS).subscribe {
                // An empty id list skips the cycling list but still closes the prompt below. A
                // null navigator makes either call do nothing.
                if (it.rentalIds.isNotEmpty()) {
                    getNavigator()?.openCyclingList(
                        null,
                        rentalIds = it.rentalIds,
                        categoryCode = "Fe-relevantProperties",
                        categoryName = "Re-visit Your Favorite Matches",
                        shouldShowFeeTransparencyUi = it.shouldShowFeeTransparency
                    )
                }
                // Close the reactivation prompt either way.
                getNavigator()?.finishWithResult()
            },
            /**
             * Wait three seconds for error case but close the flow altogether.
             */
            events.ofType(IntersectionInterestsEvent.Error::class.java).delay(3, TimeUnit.SECONDS).subscribe {
                // The error path never opens a list; it only closes after the same delay, which
                // RxJava runs on its computation scheduler by default.
                getNavigator()?.finishWithResult()
            }
        )
    }
}
