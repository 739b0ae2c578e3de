/*
 * Gson deserializer that turns a JSON array into a LatLng, taking index 0 as longitude and index 1
 * as latitude.
 */
package com.symevia.data.model

import timber.log.Timber
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class LatLongDeserializer(
    val gson: Gson = Gson()
) : JsonDeserializer<LatLng> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LatLng {
        return try {
            val jsonArray = json as JsonArray
            // Example: [-122.4, 37.8] becomes LatLng(37.8, -122.4).
            return LatLng(
                jsonArray[1].asDouble,
                (jsonArray[0]).asDouble
            )
        } catch (e: JsonParseException) {
            // Logs the raw element, then returns LatLng(0.0, 0.0) instead of failing the whole
            // parse.
            Timber.e(e, "Json parsing error in LatLong.\n json: $json")
            LatLng(0.0, 0.0)
        }
    }
}
