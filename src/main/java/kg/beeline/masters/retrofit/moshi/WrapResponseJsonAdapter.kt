/*
 * Reads and writes the WrapResponse envelope with Moshi, matching known keys by index and then
 * building the object reflectively. "status" and "message" may be absent but not null, while
 * "response" must be present and non-null. toJson always writes all three keys.
 */
package kg.beeline.masters.retrofit.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class WrapResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<WrapResponse<T>>() {
  private val options: JsonReader.Options =
  JsonReader.Options.of("status", "message", "response")

  private val stringAdapter: JsonAdapter<String> =
          moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * types[0] is the concrete type argument for T, so this adapter parses the payload.
   */
  private val tNullableAnyAdapter: JsonAdapter<T> =
          moshi.adapter(types[0], emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<WrapResponse<T>>? = null

  override fun toString(): String =
  (34).let {
    with(StringBuilder(it)) {
      append("GeneratedJsonAdapter(").append("WrapResponse").append(')')
    }
  }.toString()

  override fun fromJson(reader: JsonReader): WrapResponse<T> {
    var status: String? = null
    var message: String? = null
    var data: T? = null
    // Each set bit tells the constructor to use that parameter's default, and -1 starts with all
    // bits set.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
          // Clearing bit 0 keeps the parsed status. With only "response" in the JSON the mask
          // stays -1, and both strings default to empty.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // No mask bit is cleared for data, since it has no default.
          data = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "response", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Defaults of the fields missing from the JSON are applied through the mask constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<WrapResponse<T>> = this.constructorRef ?:
            (WrapResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    as Constructor<WrapResponse<T>>)
                    .also { this.constructorRef = it }
    // The constructor is looked up once and cached in the volatile field. The trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
            status,
            message,
            data ?: throw Util.missingProperty("data", "response", reader),
            mask,
            null
    )
  }

  override fun toJson(writer: JsonWriter, value: WrapResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("response")
    tNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
