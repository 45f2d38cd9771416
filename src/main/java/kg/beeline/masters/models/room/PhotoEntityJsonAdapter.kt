/*
 * Converts PhotoEntity to and from a JSON object through Moshi, handing each property to a
 * per-type adapter taken from the Moshi instance at construction. Reading matches each key against
 * a fixed name table, keeps the value in a local and clears one bit of a mask for every property
 * seen; unknown keys are skipped. The object is then built through PhotoEntity's default-arguments
 * constructor, looked up by reflection once and cached, so properties absent from the JSON get
 * their declared defaults. Writing emits all eight properties in a fixed order.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kg.beeline.masters.models.PublishStatus

class PhotoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoEntity>() {
  /**
   * Order matters: selectName returns a key's position in this table, which picks the branch in
   * fromJson and equals the mask bit that branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "profileId",
      "masterId", "specialityId", "url", "status", "labels", "isMain")

  /**
   * Shared by all four id properties, for both reading and writing.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val publishStatusAdapter: JsonAdapter<PublishStatus> =
      moshi.adapter(PublishStatus::class.java, emptySet(), "status")

  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "labels")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMain")

  /**
   * Filled on first use; volatile makes the cached constructor visible to other threads, and a
   * race on first use only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PhotoEntity>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PhotoEntity").append(')') }

  override fun fromJson(reader: JsonReader): PhotoEntity {
    var result0: Long = 0
    var result1: Long = 0
    var result2: Long = 0
    var result3: Long = 0
    var result4: String? = null
    var result5: PublishStatus? = null
    var result6: List<String>? = null
    var result7: Boolean = false
    // Starts with every bit set, meaning the property is absent and takes its default; bit n is
    // cleared when the key at options index n is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a non-nullable property fails here instead of falling back to the
            // default.
            val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
            result0 = value
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
                "profileId", reader)
            result1 = value
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterId",
                "masterId", reader)
            result2 = value
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialityId",
                "specialityId", reader)
            result3 = value
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // url accepts a JSON null, and clearing its bit keeps that explicit null rather than
            // the default.
            result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            val value = publishStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
            result5 = value
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            val value = mutableListOfStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("labels", "labels", reader)
            result6 = value
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            val value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMain",
                "isMain", reader)
            result7 = value
          // For example, JSON holding only "id" and "isMain" leaves mask0 at 0xffffff7e, with bits
          // 0 and 7 cleared, so the other six properties take their defaults.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields take their defaults through the synthetic constructor and the mask.
    val constructorRef = this.constructorRef ?:
        PhotoEntity::class.java.getDeclaredConstructor(Long::class.java, Long::class.java,
        Long::class.java, Long::class.java, String::class.java, PublishStatus::class.java,
        List::class.java, Boolean::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // result5 and result6 may still be null here; when their mask bits are set, the constructor
    // puts the defaults in their place, and the trailing null fills the marker slot.
    val result = constructorRef.newInstance(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: PhotoEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, defaults included, so reading this output back with fromJson
    // clears all eight mask bits.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("profileId")
    longAdapter.toJson(writer, value.profileId)
    writer.name("masterId")
    longAdapter.toJson(writer, value.masterId)
    writer.name("specialityId")
    longAdapter.toJson(writer, value.specialityId)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("status")
    publishStatusAdapter.toJson(writer, value.status)
    writer.name("labels")
    mutableListOfStringAdapter.toJson(writer, value.labels)
    writer.name("isMain")
    booleanAdapter.toJson(writer, value.isMain)
    writer.endObject()
  }
}
