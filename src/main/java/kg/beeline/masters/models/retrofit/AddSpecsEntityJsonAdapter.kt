/*
 * Reads and writes AddSpecsEntity as a JSON object with one specialityIds array, and passes the
 * array to a Moshi list-of-Long adapter. Unknown keys are skipped. The array key must be present,
 * and toJson rejects a null entity.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddSpecsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AddSpecsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("specialityIds")

  /**
   * Uses the boxed java.lang.Long as the element type because generic list elements cannot be
   * primitive.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "specialityIds")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddSpecsEntity").append(')') }

  override fun fromJson(reader: JsonReader): AddSpecsEntity {
    var specialityIds: List<Long>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here: {"specialityIds": null} fails, while {"specialityIds": []}
        // yields an empty list.
        0 -> specialityIds = listOfLongAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("specialityIds", "specialityIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An object with no specialityIds key ends the loop with the variable still null, so
    // missingProperty is thrown.
    return AddSpecsEntity(
        specialityIds = specialityIds ?: throw
            Util.missingProperty("specialityIds", "specialityIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddSpecsEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("specialityIds")
    listOfLongAdapter.toJson(writer, value.specialityIds)
    writer.endObject()
  }
}
