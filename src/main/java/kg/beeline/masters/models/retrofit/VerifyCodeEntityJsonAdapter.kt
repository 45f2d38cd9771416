/*
 * Converts VerifyCodeEntity to and from a JSON object with a single code key. Reading skips
 * unrecognised keys, reads code through Moshi's Int adapter, and fails if code is null or absent;
 * writing emits only that key.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCodeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyCodeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * Capacity 38 matches the output: 21 prefix characters, 16 for the class name, one
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VerifyCodeEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyCodeEntity {
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = intAdapter.fromJson(reader)
                    // An explicit JSON null for code fails here; a key missing entirely fails
                    // later at construction.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
            }
        }
        reader.endObject()
        return VerifyCodeEntity(
                code = code ?: throw Util.missingProperty("code", "code", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: VerifyCodeEntity?) {
        if (value == null) {
            // Callers needing null output must wrap this adapter with nullSafe() instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
