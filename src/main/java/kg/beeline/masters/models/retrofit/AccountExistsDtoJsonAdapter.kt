/*
 * Converts AccountExistsDto to and from JSON with Moshi, and hands the value itself to Moshi's
 * Boolean adapter. fromJson walks the object, keeps the last exists value it sees and skips every
 * other key. toJson writes the single field.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountExistsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountExistsDto>() {
  /**
   * selectName returns index 0 for exists and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exists")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "exists")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccountExistsDto").append(')') }

  override fun fromJson(reader: JsonReader): AccountExistsDto {
    var exists: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> exists = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("exists", "exists", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing key leaves exists null, so the reply {} throws missingProperty instead of
    // defaulting to false.
    return AccountExistsDto(
        exists = exists ?: throw Util.missingProperty("exists", "exists", reader))
  }

  override fun toJson(writer: JsonWriter, value: AccountExistsDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("exists")
    booleanAdapter.toJson(writer, value.exists)
    writer.endObject()
  }
}
