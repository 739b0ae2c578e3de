/*
 * Handles the call action of a push notification. It reads the push payload from the broadcast
 * intent, dials the payload's phone number and tracks the click in analytics. It also fetches the
 * interest for the payload's rental, then sends a high-intent call notification and patches the
 * interest with a call event, logging each outcome. That network work runs through one
 * subscription whose results are ignored apart from log lines.
 */
package com.symevia.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cc.femto.kommon.extensions.isSuccess

import com.symevia.App
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.model.PushAction
import com.symevia.data.model.PushPayload
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestResult
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.NotifyResult
import com.symevia.util.dialNumber
import com.symevia.util.analytics.Analytics
import app.analytics.ScreenSource
import app.analytics.InterestEvent
import com.symevia.util.analytics.PushEvent

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

class PushActionPhoneReceiver : BroadcastReceiver() {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var interestRepository: InterestRepositoryInterface

    @Inject
    lateinit var listingRepository: ListingRepositoryInterface

    companion object {
        const val EXTRA_PUSH_PAYLOAD = "push_payload"

        fun newIntent(context: Context, payload: PushPayload) =
            Intent(context, PushActionPhoneReceiver::class.java).apply {
                putExtra(EXTRA_PUSH_PAYLOAD, payload)
            }
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // The system creates receivers itself, so the fields are injected here rather than through the
        // constructor; on a broadcast, not at creation, since a host may create them before the app is up.
        App.component.inject(this)
        if (intent == null || context == null) return

        // A missing extras bundle or payload yields null, and the broadcast is then ignored
        // without dialling or tracking.
        val payload = intent.extras
            ?.getParcelable<PushPayload>(EXTRA_PUSH_PAYLOAD)

        // A null rentalId throws here, before the call is dialled; only InterestResult.Success
        // emissions go on to notify and patch, and other results are dropped.
        if (payload != null) {
            // patching the interest state to call, fetch it first for reference
            interestRepository.fetchInterest(requireNotNull(payload.rentalId))
                .ofType(InterestResult.Success::class.java)
                .flatMap { result ->
                    val post = interestRepository.notify(
                        result.interest.rentalId,
                        behavior = Interest.NotificationBehavior.HIGH_INTENT,
                        event = InterestEvent.CALL,
                        renterAction = RenterAction.CALL,
                        productAction = ProductAction.NONE,
                        source = ScreenSource.PUSH_NOTIFICATION,
                        clickOrigin = ClickOrigin.UNKNOWN
                    ).doOnNext {
                        // Any NotifyResult other than Success is logged as a failure; the result
                        // does not change what the stream emits.
                        when (it) {
                            is NotifyResult.Success ->
                                Timber.i("notified after phone call from push notification")
                            else ->
                                Timber.e("failed to notify after phone call from push notification")
                        }
                    }

                    // If the interest state is null, requireNotNull throws inside flatMap, so the
                    // stream ends through the error handler below instead of crashing.
                    val interestPatch = interestRepository.patchInterest(
                        result.interest.rentalId,
                        requireNotNull(result.interest.state),
                        InterestEvent.CALL,
                        "",
                        ScreenSource.PUSH_NOTIFICATION
                    ).doOnNext {
                        when {
                            it.isSuccess ->
                                Timber.i("patched interest phone call from push notification")
                            else ->
                                Timber.e("failed to patch interest after phone call from push notification")
                        }
                    }

                    // merge subscribes to both calls at once, so their order is not fixed, and an
                    // error from either ends the merged stream.
                    Observable.merge(post, interestPatch)
                }
                .subscribe({}, { Timber.e(it, "failed to record phone call from push notification") })

            // This runs right after subscribing and does not depend on the network results; a null
            // phone number throws here, before the analytics event is sent.
            context.dialNumber(requireNotNull(payload.phoneNumber))

            analytics.trackPush(PushEvent.CLICKED, payload, PushAction.CALL.value)
        }
    }
}
