/*
 * Wraps shortlist row maps under one shortlist key of an entity tagged with its schema.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity

class ShortlistEntity(shortlistData: List<Map<String, Any?>>): SnowplowEntity() {

    init {
        name = "shortlist"
        schema = "iglu:com.symevia/shortlist_entity/jsonschema/1-0-2"
        data = mutableMapOf("shortlist" to shortlistData)
    }

}
