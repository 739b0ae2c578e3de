/*
 * Builds the view context entity, with its action defaulting to view.
 */
package analytics

class ViewEntity(action: String = "view") : SnowplowEntity() {

    init {
        setName("view")
        setSchema("iglu:com.symevia/view_entity/jsonschema/1-0-0")
        setData(mutableMapOf("action" to action))
    }
}
