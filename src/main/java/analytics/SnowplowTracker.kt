/*
 * Sets up the global Snowplow tracker over HTTPS and sends each event as a self-describing event
 * JSON with every SnowplowEntity attached as a custom context. initTracker must run before
 * trackEvent, because trackEvent goes through Tracker.instance().
 */
package analytics

import android.content.Context
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel

object SnowplowTracker {

    private fun createEmitter(context: Context): Emitter {
        return Emitter.EmitterBuilder(getCollectorEndpoint(), context)
            .security(RequestSecurity.HTTPS)
            .build()
    }

    private fun getCollectorEndpoint(): String {
        return "snowplow-collector.example"
    }

    fun initTracker(context: Context) {

        // Closing any existing tracker first lets initTracker be called again to rebuild it with a
        // fresh emitter.
        Tracker.close()

        val emitter = createEmitter(context)

        val config = Tracker.TrackerBuilder(
            emitter, "example-android", "android", context
        ).level(LogLevel.VERBOSE)
            .base64(false)
            .threadCount(20)
            .sessionContext(true)
            .mobileContext(true)
            .applicationCrash(true)
            .lifecycleEvents(true)
            .foregroundTimeout(60)
            .backgroundTimeout(30)
            .screenviewEvents(true)
            .screenContext(true)
            .geoLocationContext(true)
            .applicationContext(false)
            .build()

        Tracker.init(config)
    }

    fun trackEvent(
        eventId: String,
        eventName: AnalyticsEvent,
        eventSection: String,
        entities: List<SnowplowEntity>?,
        metadata: Map<String, Any?>?,
        userId: Int?
    ) {
        // event_id, event_name and event_section always form the payload; meta_data and user_id
        // are added only when they are non-null.
        val event = mutableMapOf<String, Any>(
            "event_id" to eventId,
            "event_name" to eventName.value,
            "event_section" to eventSection
        )

        metadata?.let {
            event["meta_data"] = it
        }

        userId?.let {
            // The user id is sent as a string, so 42 becomes "42".
            event["user_id"] = it.toString()
        }

        val selfDescribedEvent = SelfDescribingJson(
            "iglu:com.symevia/event/jsonschema/1-0-2",
            event
        )

        val entityList = mutableListOf<SelfDescribingJson>()
        // Only the schema and data of each entity are used here, and a null entity list gives an
        // empty context list.
        entities?.forEach {
            val eventEntity =
                SelfDescribingJson(it.getSchema(), it.getData())
            entityList.add(eventEntity)
        }

        val snowplowEvent = SelfDescribing.builder()
            .eventData(selfDescribedEvent)
            .customContext(entityList)
            .build()

        Tracker.instance().track(snowplowEvent)
    }
}
