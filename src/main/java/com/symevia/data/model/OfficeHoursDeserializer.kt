/*
 * Turns a JSON object keyed by lowercase weekday names into OfficeHours, with one DayHours for
 * each day whose array gives an opening and a closing string. Days come out in Monday-to-Sunday
 * order, and a JsonParseException is logged and yields an empty OfficeHours.
 */
package com.symevia.data.model

import timber.log.Timber

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/**
 * Deserializer for OfficeHours
 */
class OfficeHoursDeserializer(
    val gson: Gson = Gson()
) : JsonDeserializer<OfficeHours> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): OfficeHours {
        return try {
            val jsonObject = json as JsonObject
            // For "monday": ["9:00", "17:00"], the first element is the opening time and the last
            // is the closing time, giving DayHours("monday", "9:00", "17:00"). A missing or empty
            // array drops that day, and a one-element array uses its only value for both times.
            val openDays = listOf(
                "monday",
                "tuesday",
                "wednesday",
                "thursday",
                "friday",
                "saturday",
                "sunday"
            ).mapNotNull { day ->
                val mondayOpen = jsonObject.getAsJsonArray(day)?.firstOrNull()?.asString
                val mondayClose = jsonObject.getAsJsonArray(day)?.lastOrNull()?.asString

                if (mondayOpen != null && mondayClose != null) {
                    DayHours(day, mondayOpen, mondayClose)
                } else {
                    null
                }
            }
            OfficeHours(openDays)
        } catch (ex: JsonParseException) {
            Timber.e(ex, "Json parsing error in OfficeHours.\n json: $json")
            OfficeHours()
        }
    }
}
