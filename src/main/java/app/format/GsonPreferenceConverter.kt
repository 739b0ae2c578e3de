package app.format

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The cast in deserialize is unchecked, so T must match what toOption returns for S.
 */
class GsonPreferenceConverter<S, T : Option<*>>(
    private val gson: Gson,
    private val typeOfS: Type
) : Preference.Converter<T> {

    // Wrap the parsed value in an Option
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(serialized: String): T =
        gson.fromJson<S>(serialized, typeOfS).toOption() as T

    // Write the wrapped value as JSON
    override fun serialize(value: T): String = gson.toJson(value.get())
}
