package app.format

import com.f2prateek.rx.preferences2.Preference
import com.symevia.util.Optional
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Values are kept as Optional<S>: None is stored as JSON "null" and reads back as None.
 */
class GsonPreferenceConverter<S : Any>(
    private val gson: Gson,
    private val typeOfS: Type
) : Preference.Converter<Optional<S>> {

    // Wrap the parsed value in an Option
    override fun deserialize(serialized: String): Optional<S> =
        gson.fromJson<S>(serialized, typeOfS).toOption()

    // Write the wrapped value as JSON
    override fun serialize(value: Optional<S>): String = gson.toJson(value.toNullable())
}
