/*
 * Reads and writes a Client as a JSON object with id, masterId, fullName, phoneNumber and
 * appointments. Decoding collects values in any key order and clears one mask bit per key found.
 * It then builds the object through a cached default-argument constructor, so missing keys take
 * Client's own defaults. Encoding always emits all five keys in the same sequence.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Client>() {
  /**
   * selectName returns indexes in this order, and the branch numbers below depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "masterId", "fullName",
      "phoneNumber", "appointments")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val mutableListOfClientApptAdapter: JsonAdapter<MutableList<ClientAppt>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClientAppt::class.java),
      emptySet(), "appointments")

  /**
   * The reflective constructor is stored after its first lookup; concurrent first decodes may each
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Client>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Client").append(')') }

  override fun fromJson(reader: JsonReader): Client {
    var id: Long = 0L
    var masterId: Long = 0L
    var fullName: String? = null
    var phoneNumber: String? = null
    var appointments: MutableList<ClientAppt>? = null
    // A set bit tells the constructor to substitute a default. For example, JSON carrying only
    // masterId and appointments clears bits 1 and 4: -1 and ~2 and ~16 equals 0xFFFFFFED, so id,
    // fullName and phoneNumber get defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws a JsonDataException naming the field, unlike an absent key. A
          // duplicated key keeps its last value.
          id = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          masterId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("masterId", "masterId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fullName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fullName", "fullName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          appointments = mutableListOfClientApptAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("appointments", "appointments", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup expects two longs, two strings, a List, the mask int and the marker type.
    // Changing Client's primary constructor breaks it at runtime.
    val localConstructor: Constructor<Client> = this.constructorRef ?:
        Client::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The last argument is the marker and is passed as null. Unread fields are still sent as 0L or
    // null, but their mask bits make the constructor ignore them.
    return localConstructor.newInstance(
        id,
        masterId,
        fullName,
        phoneNumber,
        appointments,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Client?) {
    // Writing a null Client needs the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("masterId")
    longAdapter.toJson(writer, value.masterId)
    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("appointments")
    // The appointments list is written from a fresh mutable copy.
    mutableListOfClientApptAdapter.toJson(writer, value.appointments.toMutableList())
    writer.endObject()
  }
}
