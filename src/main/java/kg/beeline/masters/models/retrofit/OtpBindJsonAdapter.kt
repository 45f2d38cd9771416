/*
 * Converts OtpBind to and from a JSON object holding masterId and otp. The long and int adapters
 * read and write the two numbers. fromJson gathers them into boxed nullable locals and skips
 * unknown keys. After endObject it requires both values before building OtpBind, and toJson writes
 * masterId, then otp.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpBindJsonAdapter(moshi: Moshi) : JsonAdapter<OtpBind>() {
    private val options: JsonReader.Options = JsonReader.Options.of("masterId", "otp")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "masterId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "otp")

    /**
     * 29 is the exact result length: 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("OtpBind").append(')')
    }

    override fun fromJson(reader: JsonReader): OtpBind {
        // Boxed nullable locals tell a genuine 0 apart from an absent key. An absent key fails
        // with missingProperty after the loop.
        var masterId: Long? = null
        var otp: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // selectName returned -1 without consuming the unknown name, so skipName must
                    // come before skipValue.
                    reader.skipValue()
                }
                0 -> masterId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterId",
                        "masterId", reader)
                1 -> otp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
            }
        }
        reader.endObject()
        return OtpBind(
                masterId = masterId ?: throw Util.missingProperty("masterId", "masterId", reader),
                otp = otp ?: throw Util.missingProperty("otp", "otp", reader)
        )
    }

    /**
     * A null value throws here rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OtpBind?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("masterId")
        longAdapter.toJson(writer, value.masterId)
        writer.name("otp")
        intAdapter.toJson(writer, value.otp)
        writer.endObject()
    }
}
