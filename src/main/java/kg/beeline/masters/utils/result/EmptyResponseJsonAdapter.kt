/*
 * Moshi adapter for EmptyResponse: reading consumes one JSON object and skips every field in it,
 * and writing emits an empty object.
 */
package kg.beeline.masters.utils.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNUSED_PARAMETER")
class EmptyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyResponse>() {
    /**
     * Has no names, so selectName never matches and every field takes the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EmptyResponse").append(')')
    }

    /**
     * A body that is not an object fails at beginObject; one like {"a":1,"b":[2]} is walked name
     * by name, each value skipped whole, and still yields a new EmptyResponse.
     */
    override fun fromJson(reader: JsonReader): EmptyResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmptyResponse()
    }

    override fun toJson(writer: JsonWriter, value: EmptyResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
