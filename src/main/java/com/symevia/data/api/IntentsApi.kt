/*
 * Fetches lead scores from IntentsService and turns each reply into LeadScoresEvent values. Each
 * stream starts with InProgress and is subscribed on the IO scheduler. Every request first takes a
 * single auth token from the session. leadScore reuses leadScores for one id. notifiableRentalIds
 * runs leadScores for the strong list, then the mild list, and gathers the notifiable ids.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import timber.log.Timber
import app.extensions.parseError
import app.format.unwrapSome
import app.resources.isSuccess
import com.symevia.data.model.Interest
import com.symevia.data.session.AppSessionInterface

class IntentsApi(
        val service: IntentsService,
        val session: AppSessionInterface
) : IntentsApiInterface {

    /**
     * take(1) means each request uses one token value and completes after it, rather than firing
     * again on later token changes.
     */
    private val authToken = session.authToken.asObservable().unwrapSome().take(1)

    /**
     * Computes the lead score for a single rental.
     */
    override fun leadScore(rentalId: String, interestState: Interest.State?): Observable<LeadScoreEvent> = leadScores(listOf(rentalId), interestState).map { event ->
        when {
            // A Success with no scores falls through to InProgress instead of Success or Error.
            event is LeadScoresEvent.Success && event.scores.isNotEmpty() -> LeadScoreEvent.Success(event.scores.first())
            event is LeadScoresEvent.Error -> LeadScoreEvent.Error(event.error)
            else -> LeadScoreEvent.InProgress
        }
    }

    /**
     * Computes the lead scores for a set of rental ids.
     */
    override fun leadScores(rentalIds: List<String>, interestState: Interest.State?): Observable<LeadScoresEvent> = authToken.flatMap { authToken ->
        when {
            // The ids are sent comma-joined, so ["a","b"] becomes "a,b". An empty list skips the
            // network and yields an error Result.
            rentalIds.isNotEmpty() -> service.intents(authToken, rentalIds.joinToString(","), interestState?.value)
            else -> Observable.just(Result.error(IllegalArgumentException("requesting lead score for empty rental_ids")))
        }
    }.map {
        // A failed Result or a missing body leaves scores null.
        val scores = when {
            it.isSuccess -> it.response()?.body()
            else -> null
        }

        when {
            // A successful reply whose scores list is empty is reported as Error, parsed from the
            // same Result.
            scores != null && scores.scores.isNotEmpty() -> scores.scores.let {
                Timber.i("lead scores: $it")
                LeadScoresEvent.Success(it)
            }
            else -> LeadScoresEvent.Error(it.parseError())
        }
    }.startWith(LeadScoresEvent.InProgress).subscribeOn(Schedulers.io())

    /**
     * Given 2 lists of rentals with different interest levels:
     * 1. Compute the lead scores for each list, keeping only the rentals whose isNotifiable
     *    property is set to true
     * 2. Aggregate the results and return
     */
    override fun notifiableRentalIds(
        strongInterestRentalIds: List<String>,
        mildInterestRentalIds: List<String>
    ): Observable<List<String>> = authToken.flatMap {

        // ofType keeps only Success, so a failed request adds no ids instead of failing the whole
        // stream.
        val strong: Observable<String> = when {
            strongInterestRentalIds.isEmpty() -> Observable.empty()
            else -> Observable
                    .just(strongInterestRentalIds)
                    .flatMap { leadScores(it, Interest.State.STRONG_INTEREST) }
                    .ofType(LeadScoresEvent.Success::class.java)
                    .flatMap { Observable.fromIterable(it.scores.filter { it.isNotifiable }).map { it.rentalId } }
        }

        val mild: Observable<String> = when {
            mildInterestRentalIds.isEmpty() -> Observable.empty()
            else -> Observable
                    .just(mildInterestRentalIds)
                    .flatMap { leadScores(it, Interest.State.MILD_INTEREST) }
                    .ofType(LeadScoresEvent.Success::class.java)
                    .flatMap { Observable.fromIterable(it.scores.filter { it.isNotifiable }).map { it.rentalId } }
        }

        // concat runs strong before mild, so strong ids come first. toList waits for both to
        // complete and emits one list, which may be empty.
        Observable.concat(strong, mild)
                .toList()
                .toObservable()
                .map { it.toList() }
    }
}
