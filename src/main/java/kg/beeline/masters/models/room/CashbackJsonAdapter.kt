/*
 * Maps Cashback to and from JSON, with the Kotlin property isEnabled stored under the key "state".
 * Both properties have defaults, so either key may be absent. fromJson records in mask0 which keys
 * were present and passes the mask to the synthetic defaults constructor, whose reflective lookup
 * is cached in constructorRef. An explicit null for either key still throws unexpectedNull.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashbackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cashback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("percent", "state")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "percent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Cashback").append(')') }

  override fun fromJson(reader: JsonReader): Cashback {
    // These initial values are placeholders; when a key is absent its mask bit stays set and the
    // constructor applies the declared default instead.
    var percent: Int = 0
    var isEnabled: Boolean = false
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          percent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
              "state", reader)
          // Clears bit 1; for {"state":true}, mask0 becomes -1 and 0xfffffffd, which is
          // 0xfffffffd, so percent (bit 0 still set) defaults to 0 and isEnabled is true.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val constructor: Constructor<Cashback> = this.constructorRef ?:
        Cashback::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return constructor.newInstance(
        percent,
        isEnabled,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Cashback?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percent")
    intAdapter.toJson(writer, value.percent)
    // Written under "state" so that the output uses the same key fromJson reads.
    writer.name("state")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Cashback>? = null
}
