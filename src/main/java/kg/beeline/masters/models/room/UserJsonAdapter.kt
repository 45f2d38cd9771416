/*
 * Converts User to and from JSON objects via Moshi. Delegate adapters come from the Moshi
 * instance, one per field type. fromJson matches keys against a fixed name table, records in a
 * bitmask which keys arrived, then builds User through its defaults constructor, which is found by
 * reflection once and cached. toJson writes all six keys in a fixed order.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kg.beeline.masters.models.ROLE
import kg.beeline.masters.models.VerificationStatus

class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Positions here are the indices selectName returns and the fromJson branches match, so both
   * orders must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "phoneNumber",
      "role", "status", "master")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val roleAdapter: JsonAdapter<ROLE> = moshi.adapter(ROLE::class.java, emptySet(), "role")

  private val verificationStatusAdapter: JsonAdapter<VerificationStatus> =
      moshi.adapter(VerificationStatus::class.java, emptySet(), "status")

  private val nullableMasterAdapter: JsonAdapter<Master?> = moshi.adapter(Master::class.java,
      emptySet(), "master")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var id: Long = 0L
    var fullName: String? = null
    var phoneNumber: String? = null
    var role: ROLE? = null
    var status: VerificationStatus? = null
    var master: Master? = null
    // Bits start set, and reading a key clears its bit (id is bit 0, master is bit 5); bits still
    // set make the constructor use that parameter's default. With only id and role present, mask0
    // ends as 0xfffffff6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null field throws, and a repeated key overwrites the
          // earlier value.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
              "fullName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = verificationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Only master accepts null, and an explicit null still clears bit 5, so it replaces any
          // default.
          master = nullableMasterAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name and then its value are
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
    User::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
        String::class.java, ROLE::class.java, VerificationStatus::class.java,
        Master::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // An absent id goes in as 0, but its set bit lets the constructor substitute the default; the
    // last null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        fullName,
        phoneNumber,
        role,
        status,
        master,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in options order; master uses the nullable adapter so a null master does not
    // throw.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("role")
    roleAdapter.toJson(writer, value.role)
    writer.name("status")
    verificationStatusAdapter.toJson(writer, value.status)
    writer.name("master")
    nullableMasterAdapter.toJson(writer, value.master)
    writer.endObject()
  }
}
