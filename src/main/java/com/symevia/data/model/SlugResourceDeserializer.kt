/*
 * Chooses a concrete SlugResource subtype from the JSON object's "type" string and parses it with
 * its own Gson instance. An unrecognized type yields UnknownSlugResource, and so does a
 * JsonParseException.
 */
package com.symevia.data.model

import timber.log.Timber
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class SlugResourceDeserializer(val gson: Gson = Gson()) : JsonDeserializer<SlugResource> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): SlugResource {
        var slugResource: SlugResource
        try {
            slugResource = when (json.asJsonObject["type"].asString) {
                "listing" -> gson.fromJson(json, ListingSlugResource::class.java)
                "redirect" -> gson.fromJson(json, RedirectSlugResource::class.java)
                "location" -> gson.fromJson(json, LocationSlugResource::class.java)
                else -> UnknownSlugResource
            }
        } catch (e: JsonParseException) {
            // The raw JSON is logged so the failing payload can be inspected before falling back
            // to UnknownSlugResource.
            Timber.e(e, "Json parsing error in SlugResource.\n json: $json")
            slugResource = UnknownSlugResource
        }
        return slugResource
    }

}
