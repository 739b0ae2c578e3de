/*
 * Allocates the app's experiments once a registered user appears in the session and reports every
 * resulting allocation to analytics. allocate subscribes to session.user, skips users without a
 * registration timestamp and repeats of the same user, then asks the manager for two batches. The
 * first batch is always eligible; the second is eligible only when registration was under ten
 * minutes ago. switchMap drops batches still pending for a previous user.
 */
package com.symevia.data.experiments

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import analytics.EventTracker
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import com.symevia.ixbelia.model.Allocation
import timber.log.Timber
import java.time.Instant
import java.time.temporal.ChronoUnit

class ExperimentsAllocator(
    private val session: AppSessionInterface,
    private val experimentsManager: ExperimentsManagerInterface,
    private val analyticsV3: EventTracker
) {

    companion object {
        // Experiments where all users are eligible to participate in the experiment.
        val experimentsForAllUsers = listOf(
            ExperimentNames.SEARCH_WEB_MLOJ_V1,
            ExperimentNames.CROSS_SELLING_SLDP,
            ExperimentNames.INTELLIGENT_CONTACT_GENERATION,
            ExperimentNames.AIRBNB_FRIENDLY,
            ExperimentNames.MULTIPLE_DISCO_PUSH,
            ExperimentNames.URGENCY_SIGNALS
        )

        // Experiments where only new users (i.e. users created < 10 minutes ago) are eligible to participate in the
        // experiment.
        val experimentsForNewUsers = emptyList<ExperimentNames>()

        /**
         * Enum entries found in neither list; this set is non-empty only when an entry is added
         * without being placed in a group.
         */
        val unaccountedExperiments =
            ExperimentNames.entries.toSet() - experimentsForAllUsers.toSet() - experimentsForNewUsers.toSet()
    }

    private var disposable: Disposable? = null

    fun allocate() {
        disposable = session.user
            .filter { user: User -> !user.registeredAt.isNullOrBlank() }
            .distinctUntilChanged()
            .switchMap { user: User ->
                if (unaccountedExperiments.isNotEmpty()) {
                    Timber.e("Some experiments are not accounted for: $unaccountedExperiments")
                }
                // registeredAt must be ISO-8601 instant text for Instant.parse; example:
                // registered 12:00:00Z, now 12:05, then 12:10 is after 12:05 and the user is new,
                // while at exactly 12:10 isAfter is false.
                val isNewUser = Instant.parse(user.registeredAt)
                    .plus(10, ChronoUnit.MINUTES)
                    .isAfter(Instant.now())
                // Each batch's list is passed on separately as it arrives, so the subscriber can
                // run more than once per user.
                Observable.mergeArray(
                    experimentsManager.allocateExperiments(experimentsForAllUsers, isEligible = true),
                    experimentsManager.allocateExperiments(experimentsForNewUsers, isEligible = isNewUser)
                )
            }
            .subscribe { allocations: List<Allocation> ->
                // Report experiment allocations to analytics service
                allocations.forEach { allocation -> analyticsV3.trackAllocationView(allocation) }
                Timber.d("allocated experiments: $allocations")
            }
    }
}
