/*
 * Base for analytics context entities: subclasses set name, schema and data in init,
 * SnowplowTracker sends schema and data, and logEvent keys UXCam properties by name.
 */
package analytics

open class SnowplowEntity {
    @JvmField protected var name: String? = null
    @JvmField protected var data: MutableMap<String, Any> = mutableMapOf()
    @JvmField protected var schema: String? = null

    fun getName(): String? {
        return name
    }

    /**
     * Returns the live map rather than a copy, so callers such as subclass init blocks add keys by
     * writing to it.
     */
    fun getData(): MutableMap<String, Any> {
        return data
    }

    fun getSchema(): String? {
        return schema
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setData(data: MutableMap<String, Any>) {
        this.data = data
    }

    fun setSchema(schema: String?) {
        this.schema = schema
    }

}
