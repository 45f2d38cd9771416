/*
 * Converts ServicesEntity to and from a JSON object whose only field, data, is a list of
 * ServiceItem values handled by a Moshi list adapter. fromJson requires data: a null value throws
 * unexpectedNull and a missing key throws missingProperty. Unknown keys are skipped.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kg.beeline.masters.models.ServiceItem

class ServicesEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServicesEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfServiceItemAdapter: JsonAdapter<List<ServiceItem>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java,
        ServiceItem::class.java), emptySet(), "data")

  /**
   * Capacity 36 is the exact length: 21 + 14 for "ServicesEntity" + 1.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ServicesEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): ServicesEntity {
    // There is no default constructor here, so if no data key is read this stays null and reaches
    // missingProperty after the loop.
    var data: List<ServiceItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = listOfServiceItemAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServicesEntity(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, obj: ServicesEntity?) {
    if (obj == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfServiceItemAdapter.toJson(writer, obj.data)
    writer.endObject()
  }
}
