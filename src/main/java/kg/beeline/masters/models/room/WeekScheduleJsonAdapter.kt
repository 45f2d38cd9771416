/*
 * Reads and writes WeekSchedule as a JSON object with seven day keys via Moshi. A single WorkTime
 * adapter serves every day. fromJson records in a bitmask which days appeared and builds the
 * object through its defaults constructor, which is looked up by reflection once and cached, so
 * missing days get a fresh WorkTime. toJson writes all seven days in order.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeekScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeekSchedule>() {
  /**
   * Index order must match the when branches in fromJson: mon is 0, sun is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mon", "tue", "wed", "thu", "fri",
      "sat", "sun")

  /**
   * One adapter serves all seven days, since each holds the same WorkTime type.
   */
  private val workTimeAdapter: JsonAdapter<WorkTime> = moshi.adapter(WorkTime::class.java,
      emptySet(), "mon")

  @Volatile
  private var constructorRef: Constructor<WeekSchedule>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WeekSchedule").append(')') }

  override fun fromJson(reader: JsonReader): WeekSchedule {
    var mon: WorkTime? = null
    var tue: WorkTime? = null
    var wed: WorkTime? = null
    var thu: WorkTime? = null
    var fri: WorkTime? = null
    var sat: WorkTime? = null
    var sun: WorkTime? = null
    // Bit n stays set until day n is read, and a set bit makes the constructor use WorkTime() for
    // that day. If only mon and sun arrive, mask0 is 0xffffffbe, so tue through sat get defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A day given as JSON null throws rather than taking the default.
          mon = workTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mon", "mon", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tue = workTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tue", "tue", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          wed = workTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wed", "wed", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          thu = workTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thu", "thu", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fri = workTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fri", "fri", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          sat = workTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sat", "sat", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          sun = workTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sun", "sun", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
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
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
    WeekSchedule::class.java.getDeclaredConstructor(WorkTime::class.java, WorkTime::class.java,
        WorkTime::class.java, WorkTime::class.java, WorkTime::class.java, WorkTime::class.java,
        WorkTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Absent days are passed as null and replaced by the constructor according to mask0; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        mon,
        tue,
        wed,
        thu,
        fri,
        sat,
        sun,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: WeekSchedule?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every day, even one equal to the default WorkTime().
    writer.beginObject()
    writer.name("mon")
    workTimeAdapter.toJson(writer, value.mon)
    writer.name("tue")
    workTimeAdapter.toJson(writer, value.tue)
    writer.name("wed")
    workTimeAdapter.toJson(writer, value.wed)
    writer.name("thu")
    workTimeAdapter.toJson(writer, value.thu)
    writer.name("fri")
    workTimeAdapter.toJson(writer, value.fri)
    writer.name("sat")
    workTimeAdapter.toJson(writer, value.sat)
    writer.name("sun")
    workTimeAdapter.toJson(writer, value.sun)
    writer.endObject()
  }
}
