package com.symevia.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.symevia.App
import com.symevia.data.model.PushPayload
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.PushEvent

import javax.inject.Inject

/**
 * Records in analytics that a push notification was dismissed.
 */
class PushDismissReceiver : BroadcastReceiver() {
    @Inject
    lateinit var analytics: Analytics

    companion object {
        /**
         * The key that newIntent writes and onReceive reads back.
         */
        const val EXTRA_PUSH_PAYLOAD = "push_payload"

        fun newIntent(context: Context, payload: PushPayload) =
            Intent(context, PushDismissReceiver::class.java).apply {
                putExtra(EXTRA_PUSH_PAYLOAD, payload)
            }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The system creates receivers itself, so the fields are injected here rather than through the
        // constructor; on a broadcast, not at creation, since a host may create them before the app is up.
        App.component.inject(this)
        if (intent == null || context == null) return

        val payload = intent.extras
            ?.getParcelable<PushPayload>(EXTRA_PUSH_PAYLOAD)

        // Intents without a payload are ignored.
        if (payload != null) {
            analytics.trackPush(PushEvent.DISMISSED, payload)
        }
    }
}
