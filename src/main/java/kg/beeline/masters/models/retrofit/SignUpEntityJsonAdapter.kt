/*
 * Reads and writes SignUpEntity as a JSON object with fullName, phoneNumber and password, all
 * through one string adapter. fromJson records which keys appeared in a bit mask. It then builds
 * the object through the Kotlin default-arguments constructor, so missing keys get the
 * empty-string defaults, while explicit nulls throw. toJson always writes all three fields.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignUpEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("fullName", "phoneNumber",
      "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  @Volatile
  private var constructorRef: Constructor<SignUpEntity>? = null

  /**
   * Capacity 34 is the exact length: 21 + 12 for "SignUpEntity" + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SignUpEntity").append(')') }

  override fun fromJson(reader: JsonReader): SignUpEntity {
    var fullName: String? = null
    var phoneNumber: String? = null
    var password: String? = null
    // Bits 1, 2 and 4 stand for fullName, phoneNumber and password. For example,
    // {"phoneNumber":"x"} leaves mask0 = -1 and ~2, so fullName and password take "" from the
    // constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
              "fullName", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          mask0 = mask0 and 4.inv()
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
    var localConstructor: Constructor<SignUpEntity>? = this.constructorRef
    if (localConstructor == null) {
      // The constructor is looked up once and cached; its signature is three strings, the int mask
      // and the marker type.
      localConstructor = SignUpEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Null locals for absent keys are ignored because their mask bits are still set, and the
    // trailing null fills the marker parameter.
    return localConstructor!!.newInstance(fullName, phoneNumber, password, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: SignUpEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
