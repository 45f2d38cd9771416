/*
 * Reads and writes AyaProfileDto as a JSON object with seven keys. fromJson walks the object once,
 * routing each known key through options to a typed adapter and clearing that key's bit in mask0,
 * and it skips unknown keys. The values and the mask then go to the DTO's defaults constructor,
 * which is looked up by reflection and cached in constructorRef, so missing keys take the defaults
 * declared in AyaProfileDto. toJson writes every key in declaration order.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AyaProfileDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AyaProfileDto>() {
  /**
   * Names are in constructor order, and each index is both the fromJson branch and the mask bit,
   * so all three must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "about", "materials",
      "experience", "latitude", "longitude", "photos")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  /**
   * Shared by about and materials, which are non-null; doubleAdapter is likewise shared by
   * latitude and longitude.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "about")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "experience")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val mutableListOfAyaPhotoDtoAdapter: JsonAdapter<MutableList<AyaPhotoDto>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AyaPhotoDto::class.java),
      emptySet(), "photos")

  @Volatile
  private var constructorRef: Constructor<AyaProfileDto>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AyaProfileDto").append(')') }

  override fun fromJson(reader: JsonReader): AyaProfileDto {
    var avatar: String? = null
    // Locals for non-null properties start as null or zero only as placeholders; when a key is
    // absent, its set bit makes the constructor ignore the placeholder and apply the declared
    // default.
    var about: String? = null
    var materials: String? = null
    var experience: Int = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var photos: MutableList<AyaPhotoDto>? = null
    // Example: for {"about":"a","photos":[]} bits 1 and 6 are cleared, giving 0xffffffbd, so
    // avatar, materials, experience, latitude and longitude become null, "", 0, 0.0 and 0.0 from
    // AyaProfileDto's defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // avatar
          avatar = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Only avatar accepts a JSON null; every other key fails the read on null, naming the key.
        1 -> {
          // about
          about = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // materials
          materials = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("materials",
              "materials", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // experience
          experience = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experience",
              "experience", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // latitude
          latitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // longitude
          longitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // photos
          photos = this.mutableListOfAyaPhotoDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("photos", "photos", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown value, nested structure included, so parsing resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameter types are the seven properties in order, then the Int mask and the marker, which
    // is matched by the null passed last.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AyaProfileDto> = this.constructorRef ?:
        AyaProfileDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, kotlin.collections.MutableList::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(avatar, about, materials, experience, latitude, longitude,
        photos, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: AyaProfileDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    this.nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("about")
    this.stringAdapter.toJson(writer, value.about)
    writer.name("materials")
    this.stringAdapter.toJson(writer, value.materials)
    writer.name("experience")
    this.intAdapter.toJson(writer, value.experience)
    writer.name("latitude")
    this.doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    this.doubleAdapter.toJson(writer, value.longitude)
    writer.name("photos")
    this.mutableListOfAyaPhotoDtoAdapter.toJson(writer, value.photos)
    writer.endObject()
  }
}
