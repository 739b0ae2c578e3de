/*
 * Extensions that insert into string-keyed maps by MapKey and return the map for chaining.
 */
package util.mapbuilder

fun MutableMap<String, Any?>.put(key: MapKey, value: Any?): MutableMap<String, Any?> {
    // This resolves to the map's own String put, not this extension, so it does not recurse.
    put(key.toString(), value)
    return this
}

fun MutableMap<String, Any?>.putIfNotNull(key: MapKey, value: Any?): MutableMap<String, Any?> {
    // A null value leaves the map unchanged and any existing entry for the key stays.
    value?.let { put(key, value) }
    return this
}
