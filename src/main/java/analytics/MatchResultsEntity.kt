/*
 * Wraps one search's UUID as the only field of a match-results entity using schema version 2-0-0.
 */
package analytics

class MatchResultsEntity(searchUuid: String) : SnowplowEntity() {
    init {
        name = "match_results_unique"
        schema = "iglu:com.symevia/match_results_unique_entity/jsonschema/2-0-0"
        data = mutableMapOf(
            "search_uuid" to searchUuid,
        )
    }
}
