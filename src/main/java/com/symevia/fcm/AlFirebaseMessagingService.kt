/*
 * Receives Firebase push events: new tokens are passed to AppsFlyer uninstall tracking, to
 * Iterable and to the injected token holder. Incoming messages pass only if their campaign type
 * matches a known CampaignType. For those, cached rental data is purged, a view event is tracked,
 * and the message is handed to Iterable.
 */
package com.symevia.fcm

import androidx.core.app.NotificationManagerCompat
import com.iterable.iterableapi.IterableApi
import timber.log.Timber
import analytics.EventTracker
import app.action.TextHolder
import com.symevia.App
import com.symevia.data.repository.LatestChangesRepositoryInterface
import com.symevia.data.repository.ListingRepositoryInterface
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import javax.inject.Inject

class AlFirebaseMessagingService : FirebaseMessagingService() {
    // region Fields

    private lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var analyticsV3: EventTracker
    @Inject
    lateinit var listingRepository: ListingRepositoryInterface
    @Inject
    lateinit var latestChangesRepository: LatestChangesRepositoryInterface
    @Inject
    lateinit var pushTokenProvider: TextHolder

    // endregion

    // region Constructor

    init {
        // Injection runs in init, before onCreate, so the injected fields are set before any
        // callback uses them.
        App.component.inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = NotificationManagerCompat.from(this)
    }

    // endregion

    // region Override Functions

    override fun onNewToken(token: String) {
        Timber.i("FCM: Refreshed token")
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        IterableFirebaseMessagingService.handleTokenRefresh()
        pushTokenProvider.text = token
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        Timber.i("Received FCM message: ${msg.data}")
        // A message with no campaign_type falls back to "generic", which is itself a known type,
        // so such a message still passes the check below.
        val campaignType = msg.data["campaign_type"] as String? ?: CampaignType.Generic.campaignType

        // Only campaigns known to the app are handled
        if (CampaignType.entries.any { it.campaignType == campaignType }) {
            Timber.i("Iterable Push Notification received: ${msg.data}")
            // When rental_id is present, both repositories drop what they hold for that rental.
            msg.data["rental_id"]?.run {
                listingRepository.purge(this)
                latestChangesRepository.purge(this)
            }

            // The lookup cannot be null here, because the check above already matched this type.
            analyticsV3.trackPushNotificationView(
                CampaignType.findByCampaignType(campaignType),
                msg.data["rental_id"]
            )

            // The icon is set before the message is handed to Iterable, so it applies to this
            // message.
            IterableApi.getInstance().setNotificationIcon("ic_notification")
            IterableFirebaseMessagingService.handleMessageReceived(this, msg)
        }
    }

    // endregion
}
