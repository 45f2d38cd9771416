/*
 * Converts SpecLabel to and from a JSON object with a single string field, name. fromJson matches
 * each name against the options table, reads index 0 with a string adapter from Moshi and skips
 * any other name along with its value. name is required: a null SpecLabel on write, or a JSON null
 * or missing name on read, all throw.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpecLabelJsonAdapter(moshi: Moshi) : JsonAdapter<SpecLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun toString(): String {
        val adapterName = "GeneratedJsonAdapter"
        val totalAdapterLength = adapterName.length + "SpecLabel".length + 2 // '(' and ')'
        val builder = StringBuilder(totalAdapterLength).append(adapterName).append('(').append("SpecLabel").append(')')
        return builder.toString()
    }

    override fun toJson(writer: JsonWriter, value: SpecLabel?) {
        when(value) {
            null -> throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("name")

                stringAdapter.toJson(writer, value.name)
                writer.endObject()
            }
        }
    }

    override fun fromJson(reader: JsonReader): SpecLabel {
        // Null until name is read; for example {"id":3} leaves it null, so the return below throws
        // missingProperty.
        var tmpName_0 : String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    tmpName_0 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpecLabel(
            name = tmpName_0 ?: throw Util.missingProperty("name", "name", reader)
        )
    }
}
