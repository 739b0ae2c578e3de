/*
 * Builds a view entity with a single action field, which defaults to view.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity

class ViewEntity(viewAction: String = "view"): SnowplowEntity() {

    init {
        name = "view"
        schema = "iglu:com.symevia/view_entity/jsonschema/1-0-0"
        data = mutableMapOf("action" to viewAction)
    }

}
