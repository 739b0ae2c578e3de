/*
 * Gson factory for types whose class directly carries OmitNullFromJson. It serializes a value
 * through the next adapter into a JSON tree, then writes that tree with null serialization
 * switched off, so null fields are dropped even if the Gson instance serializes nulls. Reading
 * goes straight to the delegate. Returning null for other types lets Gson try the remaining
 * factories.
 */
package com.symevia.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SerializableAsNullConverter : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val hasOmitNullFromJsonAnnotation = type.rawType.declaredAnnotations.any { it is OmitNullFromJson }
        if (!hasOmitNullFromJsonAnnotation){
            return null
        }

        return object : TypeAdapter<T>() {
            /**
             * getDelegateAdapter skips this factory, so the adapter does not resolve back to
             * itself.
             */
            private val delegateAdapter: TypeAdapter<T> = gson.getDelegateAdapter(this@SerializableAsNullConverter, type)
            private val elementAdapter: TypeAdapter<JsonElement> = gson.getAdapter(JsonElement::class.java)

            override fun write(out: JsonWriter, value: T) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // asJsonObject throws if the delegate produces anything but a JSON object.
                val jsonObject = delegateAdapter.toJsonTree(value).asJsonObject
                val serializeNulls = out.serializeNulls
                out.serializeNulls = false
                elementAdapter.write(out, jsonObject)
                // Restores the writer's own setting for the values written after this one.
                out.serializeNulls = serializeNulls
            }

            override fun read(reader: JsonReader): T  = delegateAdapter.read(reader)
        }
    }
}
