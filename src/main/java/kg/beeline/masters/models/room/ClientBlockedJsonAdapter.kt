/*
 * Converts a ClientBlocked to and from a JSON object with the keys id, masterId, fullName,
 * phoneNumber and appointments. fromJson reads the keys in any order and records in a bit mask
 * which ones it saw. It then passes the values and the mask to a reflective constructor, so absent
 * fields take the class's defaults. That constructor is looked up once and cached in a field.
 * toJson writes all five keys in a fixed order.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientBlockedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClientBlocked>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "masterId",
      "fullName", "phoneNumber", "appointments")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val mutableListOfClientApptAdapter: JsonAdapter<MutableList<ClientAppt>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClientAppt::class.java),
      emptySet(), "appointments")

  /**
   * Filled on the first fromJson call and reused after that; if two threads decode at once, both
   * may do the lookup and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<ClientBlocked>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ClientBlocked").append(')') }

  override fun fromJson(reader: JsonReader): ClientBlocked {
    var id: Long = 0L
    var masterId: Long = 0L
    var fullName: String? = null
    var phoneNumber: String? = null
    var appointments: MutableList<ClientAppt>? = null
    // All bits start set, meaning "use the default". Each key read clears its own bit, from id at
    // bit 0 to appointments at bit 4. For JSON with only id and fullName, -1 and ~1 and ~4 gives
    // 0xFFFFFFFA, which leaves bits 1, 3 and 4 set for defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null throws; only a missing key falls back to the
          // default. If a key appears twice, the later value wins.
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
    // The parameter types must match the Kotlin default-argument constructor, which ends with the
    // mask int and a marker. If the primary constructor's parameters change, this lookup throws
    // NoSuchMethodException.
    val localConstructor: Constructor<ClientBlocked> = this.constructorRef ?:
        ClientBlocked::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The trailing null fills the marker slot. Placeholder values such as 0L are ignored wherever
    // the matching mask bit is still set.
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

  override fun toJson(writer: JsonWriter, value: ClientBlocked?) {
    // Null is rejected here; callers that need to write null must wrap this adapter with
    // nullSafe().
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
    // Appointments are copied into a new mutable list before they are written.
    mutableListOfClientApptAdapter.toJson(writer, value.appointments.toMutableList())
    writer.endObject()
  }
}
