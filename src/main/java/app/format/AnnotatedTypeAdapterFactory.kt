package app.format

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.symevia.util.OmitNullFromJson

class AnnotatedTypeAdapterFactory : TypeAdapterFactory {

  /**
   * Only classes that declare OmitNullFromJson themselves are handled; returning null lets Gson try other
   * factories.
   */
  override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    val annotations = mutableListOf<Annotation>()
    type.rawType.declaredAnnotations.forEach { annotation ->
      if (annotation is OmitNullFromJson) {
        annotations.add(annotation)
      }
    }
    if (annotations.isEmpty()) {
      return null
    }
    return AnnotatedTypeAdapter(gson, this, type)
  }

  private class AnnotatedTypeAdapter<T>(
      gson: Gson,
      factory: TypeAdapterFactory,
      type: TypeToken<T>
  ) : TypeAdapter<T>() {

    /**
     * getDelegateAdapter skips this factory, so the delegate cannot recurse back into this
     * adapter.
     */
    private val delegate = gson.getDelegateAdapter(factory, type)
    private val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)

    override fun read(reader: JsonReader): T? {
      return delegate.read(reader)
    }

    // Writes the object's tree with null fields left out, then restores the writer's setting
    override fun write(writer: JsonWriter, value: T) {
      // A null value serializes to JsonNull, which is left out like any other null.
      val tree = delegate.toJsonTree(value)
      val serializeNulls = writer.serializeNulls
      writer.serializeNulls = false
      jsonElementAdapter.write(writer, tree)
      writer.serializeNulls = serializeNulls
    }
  }
}
