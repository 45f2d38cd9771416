/*
 * Maps Booking to and from a JSON object with the keys masterId and url. masterId has a default,
 * so fromJson records in a bitmask whether that key was seen. It then builds the object through
 * Kotlin's synthetic defaults constructor, which it finds once by reflection and caches in
 * constructorRef. url has no default, so it must appear and be non-null, while an absent masterId
 * becomes 0.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Booking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("masterId", "url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "masterId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Booking").append(')') }

  override fun fromJson(reader: JsonReader): Booking {
    var masterId: Long = 0
    var url: String? = null
    reader.beginObject()
    // Each set bit in mask0 tells the defaults constructor to use that parameter's default;
    // starting at -1 means every parameter takes its default until its key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          masterId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterId",
              "masterId", reader)
          // Clears bit 0 so the masterId read from JSON is used; for {"url":"x"} the mask stays -1
          // and the constructor substitutes 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val constructor: Constructor<Booking> = this.constructorRef ?:
        Booking::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return constructor.newInstance(
        masterId,
        url ?: throw Util.missingProperty("url", "url", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Booking?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("masterId")
    longAdapter.toJson(writer, value.masterId)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads; if two
   * threads miss at the same time, each one simply looks it up.
   */
  @Volatile
  private var constructorRef: Constructor<Booking>? = null
}
