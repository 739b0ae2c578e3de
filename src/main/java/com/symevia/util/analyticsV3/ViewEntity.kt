package com.symevia.util.analyticsV3

/**
 * The action defaults to "view"; callers may pass another action under the same schema.
 */
class ViewEntity(action: String = "view"): AnalyticsV3Entity() {

    init {
        name = "view"
        schema = "iglu:com.symevia/view_entity/jsonschema/1-0-0"
        data = mutableMapOf("action" to action)
    }

}
