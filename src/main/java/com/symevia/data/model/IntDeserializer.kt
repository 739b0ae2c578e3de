package com.symevia.data.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class IntDeserializer : JsonDeserializer<Int> {
    /**
     * Declared Int? so a null result from toIntOrNull passes straight to Gson.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Int? {
        return json.asString.toIntOrNull()
    }
}
