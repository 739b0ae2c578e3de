/*
 * Builds the shortlist context entity, placing the given list of maps under the shortlist key.
 */
package analytics

class ShortlistEntity(shortlistData: List<Map<String, Any?>>) : SnowplowEntity() {

    init {
        setName("shortlist")
        setSchema("iglu:com.symevia/shortlist_entity/jsonschema/1-0-2")
        setData(mutableMapOf("shortlist" to shortlistData))
    }
}
