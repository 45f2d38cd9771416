/*
 * Converts NewPasswordDto to and from a two-key JSON object. fromJson gathers each value into a
 * nullable local and skips unknown keys. Only after the object closes does it check that both
 * values are present before calling the constructor. toJson writes newPassword, then phone.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewPasswordDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NewPasswordDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("newPassword", "phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "newPassword")

    /**
     * 36 is the exact result length: 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NewPasswordDto").append(')')
    }

    override fun fromJson(reader: JsonReader): NewPasswordDto {
        // Null here means the key has not been seen yet. A repeated key overwrites the earlier
        // value.
        var newPassword: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while a missing key fails
                // later with missingProperty.
                0 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
                        "newPassword", reader)
                1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
            }
        }
        reader.endObject()
        return NewPasswordDto(
                newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NewPasswordDto?) {
        // A null value is refused; callers write nulls through nullSafe instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newPassword")
        stringAdapter.toJson(writer, value.newPassword)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
