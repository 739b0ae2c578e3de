package com.symevia.data.model.json

import com.symevia.data.model.Partnership
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * JSON deserializer for the `partnerships` object.
 *
 * Produces a set of [Partnership] products.
 * Each entry is mapped by its wire key; the entry's value is ignored. Unknown keys are skipped.
 */
class PartnershipsAdapter : JsonDeserializer<Set<Partnership>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Set<Partnership> {
        // A null or non-object value, such as an array, yields an empty set instead of an error.
        if (json == null || !json.isJsonObject) return emptySet()
        val obj = json.asJsonObject
        val result = mutableSetOf<Partnership>()
        for ((key, _) in obj.entrySet()) {
            // Keys that fromKey cannot match are dropped, and repeated products collapse because
            // the result is a set.
            Partnership.fromKey(key)?.let { result.add(it) }
        }
        return result
    }
}
