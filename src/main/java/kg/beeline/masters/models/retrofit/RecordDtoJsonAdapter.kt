/*
 * Reads and writes RecordDto as a JSON object with eight named fields, using Moshi adapters
 * fetched once in the constructor. fromJson walks the object and matches each name by its index in
 * options. It stores values in locals and clears one mask bit per field seen. It then builds
 * RecordDto through its Kotlin default-arguments constructor, found by reflection and cached, so
 * absent fields take their declared defaults. toJson writes all eight fields in a fixed order.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kg.beeline.masters.retrofit.moshi.adapters.DateString

class RecordDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordDto>() {
  /**
   * selectName returns a name's position in this list, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userName", "userPhone",
      "serviceIds", "duration", "amount", "description", "startDate", "endDate")

  /**
   * This one string adapter serves userName, userPhone and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  private val mutableListOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "serviceIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "duration")

  /**
   * getFieldJsonQualifierAnnotations reads the DateString qualifier from this field by its name,
   * so Moshi returns the Long adapter registered with that qualifier; renaming the field without
   * changing the string breaks the lookup.
   */
  @field:DateString
  private val longAtDateStringAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(RecordDtoJsonAdapter::class.java,
      "longAtDateStringAdapter"), "startDate")

  /**
   * Holds the reflective constructor after the first fromJson; volatile makes a value stored by
   * one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<RecordDto>? = null

  /**
   * Capacity 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for "RecordDto" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RecordDto").append(')') }

  override fun fromJson(reader: JsonReader): RecordDto {
    var userName: String? = null
    var userPhone: String? = null
    var serviceIds: List<Long>? = null
    // Primitive parameters start at 0 rather than null because reflection cannot pass null to an
    // int or long parameter; when the key is absent, the mask makes the constructor ignore this
    // value.
    var duration: Int? = 0
    var amount: Int? = 0
    var description: String? = null
    var startDate: Long? = 0L
    var endDate: Long? = 0L
    // Every bit starts set and each field read clears its own bit, so a bit still set selects that
    // parameter's default. For example, with only userName and duration present, mask0 = -1 and ~1
    // and ~8, which leaves bits 2, 4, 16, 32, 64 and 128 set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, while an explicit JSON null throws instead
      // of falling back to the default.
      when (reader.selectName(options)) {
        0 -> {
          userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
              "userName", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          userPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPhone",
              "userPhone", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          serviceIds = mutableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceIds",
              "serviceIds", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          startDate = longAtDateStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "startDate", reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          endDate = longAtDateStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
          mask0 = mask0 and 128.inv()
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
    var localConstructor: Constructor<RecordDto>? = this.constructorRef
    if (localConstructor == null) {
      // Matches the synthetic constructor: eight properties, an int mask, and the marker type that
      // separates it from the primary constructor.
      localConstructor = RecordDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(userName, userPhone, serviceIds, duration, amount,
        description, startDate, endDate, mask0, null)
  }

  /**
   * Writes every field even when it equals its default; a null RecordDto throws, so nullable
   * values need the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: RecordDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userName")
    stringAdapter.toJson(writer, value.userName)
    writer.name("userPhone")
    stringAdapter.toJson(writer, value.userPhone)
    writer.name("serviceIds")
    mutableListOfLongAdapter.toJson(writer, value.serviceIds)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("startDate")
    longAtDateStringAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    longAtDateStringAdapter.toJson(writer, value.endDate)
    writer.endObject()
  }
}
