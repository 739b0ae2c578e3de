/*
 * Stores a preference value as Gson JSON and reads it back using the given Type, which keeps
 * generic parameters that erasure would lose.
 */
package app.ui.util

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import java.lang.reflect.Type

class GsonTypeAdapter<T : Any>(
    private val gson: Gson,
    private val type: Type
) : Preference.Converter<T> {

    override fun serialize(value: T): String = gson.toJson(value)

    override fun deserialize(serialized: String): T = gson.fromJson(serialized, type)
}
