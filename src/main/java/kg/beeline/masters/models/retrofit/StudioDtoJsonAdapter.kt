/*
 * Converts StudioDto to and from a JSON object with the string keys name, address and instagram,
 * using a single String adapter for all three. Parsing skips unknown keys and rejects an explicit
 * null at once. After the object ends it rejects any key that never appeared. Writing emits the
 * three keys in a fixed order.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StudioDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StudioDto>() {
    /**
     * Index 0 is name, 1 address and 2 instagram, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "address",
            "instagram")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    /**
     * Capacity 31 is the exact length of the result: 21 + 9 + 1 characters.
     */
    override fun toString(): String = StringBuilder(31)
            .append("GeneratedJsonAdapter(")
            .append("StudioDto")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): StudioDto {
        var name: String? = null
        var address: String? = null
        var instagram: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                2 -> instagram = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instagram",
                        "instagram", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its whole value are both consumed so the reader stays
                    // positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports that key;
        // for example, an object lacking instagram fails on instagram.
        return StudioDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                instagram = instagram ?: throw Util.missingProperty("instagram", "instagram", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StudioDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("instagram")
        stringAdapter.toJson(writer, value.instagram)
        writer.endObject()
    }
}
