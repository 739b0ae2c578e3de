package analytics

import android.content.Context

object SnowplowTracker {

    private fun createEmitter(context: Context): Kd.e_2 {
        return Kd.e_2.b_2(getCollectorEndpoint(), context)
            .c(Md.e_2.HTTPS)
            .b()
    }

    private fun getCollectorEndpoint(): String {
        return "snowplow-collector.example"
    }

    fun initTracker(context: Context) {

        Kd.p_2.h()

        val emitter = createEmitter(context)

        val config = Kd.p_2.b_2(
            emitter, "example-android", "android", context
        ).h(Sd.c_2.VERBOSE)
            .d(false)
            .n(20)
            .m(true)
            .j(true)
            .b(true)
            .i(true)
            .f(60)
            .c(30)
            .l(true)
            .k(true)
            .g(true)
            .a(false)
            .e()

        Kd.p_2.m(config)
    }

    /**
     * Sends one self-describing event; metadata and user_id are added only when non-null.
     */
    fun trackEvent(
        eventId: String,
        eventName: AnalyticsEvent,
        eventSection: String,
        entities: List<SnowplowEntity>?,
        metadata: Map<String, Any>?,
        userId: Int?
    ) {
        // event_name is the enum's value, not its name, e.g. LdpView sends "ldp_view".
        val event = mutableMapOf<String, Any>(
            "event_id" to eventId,
            "event_name" to eventName.value,
            "event_section" to eventSection
        )

        metadata?.let {
            event["meta_data"] = it
        }

        userId?.let {
            // user_id is sent as a string, e.g. 42 becomes "42".
            event["user_id"] = it.toString()
        }

        val selfDescribedEvent = Pd.b_2(
            "iglu:com.symevia/event/jsonschema/1-0-2",
            event
        )

        val entityList = mutableListOf<Pd.b_2>()
        // Only each entity's schema and data are sent here; its name is unused, unlike the UXCam
        // path, which keys by name.
        entities?.forEach {
            val eventEntity =
                Pd.b_2(it.getSchema(), it.getData())
            entityList.add(eventEntity)
        }

        val snowplowEvent = Nd.f_2.i()
            .k(selfDescribedEvent)
            .e(entityList)
            .j()

        // entityList is always passed, even when empty, because a null entities list adds nothing.
        Kd.p_2.o().t(snowplowEvent)
    }
}
