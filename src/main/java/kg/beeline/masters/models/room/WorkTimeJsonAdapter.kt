/*
 * Reads and writes WorkTime's start and end. Both fields have defaults, so fromJson records in a
 * bit mask which ones the JSON supplied. It hands the values plus the mask to WorkTime's defaults
 * constructor, which puts the declared default in each unset slot. That constructor is looked up
 * once and cached in constructorRef.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorkTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

  /**
   * One Int adapter serves both start and end.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "start")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("WorkTime").append(')') }

  override fun fromJson(reader: JsonReader): WorkTime {
    var start: Int = 0
    var end: Int = 0
    reader.beginObject()
    // Bit 0 belongs to start and bit 1 to end. A set bit means that parameter uses its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          end = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
          // Example: for {"end": 600} only bit 1 is cleared, so mask0 becomes -3. Bit 0 stays set,
          // so start takes its default 0 while end is 600.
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
    val constructor: Constructor<WorkTime> = this.constructorRef ?:
        WorkTime::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return constructor.newInstance(
        start,
        end,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: WorkTime?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    intAdapter.toJson(writer, value.start)
    writer.name("end")
    intAdapter.toJson(writer, value.end)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor cached by one thread is seen by others. If two threads race, each
   * looks it up, and either result invokes the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WorkTime>? = null
}
