package app.format

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The cast in a is unchecked, so T must match what toOption returns for S.
 */
class GsonPreferenceConverter<S, T : Option<*>>(
    private val gson: Gson,
    private val typeOfS: Type
) : U8.g_2.a_2<T> {

    // Wrap the parsed value in an Option
    @Suppress("UNCHECKED_CAST")
    override fun a(serialized: String): T =
        gson.fromJson<S>(serialized, typeOfS).toOption() as T

    // Write the wrapped value as JSON
    override fun b(value: T): String = gson.toJson(value.get())
}
