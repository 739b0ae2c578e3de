/*
 * Stores an Optional preference as JSON of its wrapped value, so None is written as JSON null and
 * a stored null reads back as None.
 */
package com.symevia.util

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import java.lang.reflect.Type

class GsonOptionalPreferenceConverter<S, T : Optional<*>>(
    private val gson: Gson,
    private val typeOfS: Type
) : Preference.Converter<T> {

    override fun serialize(value: T): String {
        return gson.toJson(value.toNullable())
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(serialized: String): T {
        return gson.fromJson<S>(serialized, typeOfS).toOptional() as T
    }
}
