/*
 * Builds a Snowplow entity that carries one search UUID under "search_uuid", replacing any prior
 * data map.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity

class MatchResultsUnique(searchUuid: String) : SnowplowEntity() {

    init {
        setName("match_results_unique")
        setSchema("iglu:com.symevia/match_results_unique_entity/jsonschema/2-0-0")

        data = mutableMapOf("search_uuid" to searchUuid)
    }
}
