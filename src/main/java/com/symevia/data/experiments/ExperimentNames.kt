package com.symevia.data.experiments

enum class ExperimentNames(val value: String) {
    SEARCH_WEB_MLOJ_V1("search:web:mloj_v1"),
    CROSS_SELLING_SLDP("native:android:cross_selling_sldp"),
    INTELLIGENT_CONTACT_GENERATION("search:web:intelligent_contact_love_to_prompt"),
    MULTIPLE_DISCO_PUSH("native:android:multiple_disco_push_early_ep"),
    AIRBNB_FRIENDLY("demand:web:airbnb_friendly_rollout"),
    URGENCY_SIGNALS("native:android:urgency_signals"),
    ;

    companion object {
        /**
         * Every value string in declaration order; fetchAllocations requests exactly this list
         * from IxbeLia.
         */
        val ALL: List<String> = entries.map { it.value }
    }
}
