/*
 * Reads and writes AyaPhotoDto as a JSON object with the keys specialityId, url and labels.
 * fromJson matches each key through options to a typed adapter and clears that key's bit in a
 * mask. The values and the mask then go to the class's defaults constructor, which is found by
 * reflection and cached after the first lookup, so absent keys keep their declared defaults.
 * toJson writes the keys in a fixed order.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AyaPhotoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AyaPhotoDto>() {
  /**
   * Each name's index here is its branch number in fromJson, so any reordering must be mirrored
   * there and in the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("specialityId", "url", "labels")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "specialityId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "labels")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<AyaPhotoDto>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AyaPhotoDto").append(')') }

  override fun fromJson(reader: JsonReader): AyaPhotoDto {
    var specialityId: Long = 0L
    var url: String? = null
    var labels: MutableList<String>? = null
    // With all bits set, every field uses its default; reading specialityId, url or labels clears
    // bit 0, 1 or 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // specialityId and labels fail the read on a JSON null, while url accepts null.
        0 -> {
          // specialityId
          specialityId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "specialityId", "specialityId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // url
          url = this.nullableStringAdapter.fromJson(reader)
          // For input {"url":"x"} only this branch runs, leaving mask0 at -3, so url is taken and
          // specialityId and labels get their defaults.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // labels
          labels = this.mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "labels", "labels", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AyaPhotoDto> = this.constructorRef ?:
        AyaPhotoDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
        kotlin.collections.MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(specialityId, url, labels, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: AyaPhotoDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("specialityId")
    this.longAdapter.toJson(writer, value.specialityId)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value.url)
    writer.name("labels")
    this.mutableListOfStringAdapter.toJson(writer, value.labels.toMutableList())
    writer.endObject()
  }
}
