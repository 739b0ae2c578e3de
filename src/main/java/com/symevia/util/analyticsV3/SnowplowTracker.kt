/*
 * Sends app analytics through the Snowplow Android tracker. initTracker sets up the shared Tracker
 * with an HTTPS emitter. trackEvent builds a self-describing event from a name, a section and
 * optional extras, and attaches the entities as contexts. initTracker must run before any
 * trackEvent call, because trackEvent reaches the tracker only through Tracker.instance().
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity
import android.content.Context
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel

object SnowplowTracker {

    private const val EVENT_SCHEMA = "iglu:com.symevia/event/jsonschema/1-0-2"

    fun initTracker(context: Context) {
        // Closing first lets initTracker be called again, replacing the tracker left by an earlier
        // call.
        Tracker.close()

        val emitter = getEmitter(context)

        val trackerBuilder = Tracker.TrackerBuilder(emitter, "alist-android", "android", context).level(LogLevel.VERBOSE)
            .base64(false).threadCount(20)

        // Turns on session, mobile, screen, crash, lifecycle, screen view and install tracking,
        // with session timeouts of 60 in the foreground and 30 in the background.
        Tracker.init(trackerBuilder.sessionContext(true).mobileContext(true).applicationCrash(true).lifecycleEvents(true)
            .foregroundTimeout(60).backgroundTimeout(30).screenviewEvents(true).screenContext(true)
            .installTracking(true).applicationContext(false).build())
    }

    private fun getEmitter(context: Context): Emitter {
        return Emitter.EmitterBuilder(getTrackerUrl(), context)
            .security(RequestSecurity.HTTPS)
            .build()
    }

    fun trackEvent(
        eventId: String,
        eventName: AnalyticsV3Event,
        eventSection: String,
        entities: List<SnowplowEntity>? = null,
        metadata: Map<String, Any?>? = null,
        userId: Int? = null
    ) {
        val eventDataMap = mutableMapOf<String, Any?>()
        eventDataMap["event_id"] = eventId
        eventDataMap["event_name"] = eventName.value
        eventDataMap["event_section"] = eventSection
        // A null metadata or userId leaves its key out of the event instead of sending null;
        // userId 42 is sent as the string "42".
        metadata?.let { eventDataMap["meta_data"] = it }
        userId?.let { eventDataMap["user_id"] = it.toString() }
        val eventData = SelfDescribingJson(
            EVENT_SCHEMA,
            eventDataMap
        )

        val contexts = mutableListOf<SelfDescribingJson>()
        // Each entity becomes one context with its own schema and data, kept in list order.
        entities?.forEach {
            contexts.add(SelfDescribingJson(it.getSchema(), it.getData()))
        }

        Tracker.instance().track(
            SelfDescribing
                .builder()
                .eventData(eventData)
                .contexts(contexts)
                .build())
    }

    private fun getTrackerUrl(): String {
        return "snowplow-collector.example"
    }

}
