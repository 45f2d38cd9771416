/*
 * Converts LoginEntity to and from a JSON object with two string fields. fromJson walks the keys
 * against a prebuilt options table and skips unknown keys. It stores the values in nullable locals
 * and builds the entity only after the object closes, so key order in the input does not matter.
 * toJson always writes username then password, using the same String adapter obtained from Moshi.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LoginEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LoginEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("LoginEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LoginEntity {
        var username: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options: 0 for "username", 1 for
            // "password", and -1 for any other key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than leaving the field unset; if
                    // the key repeats, the later value overwrites the earlier one.
                    username = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("username", "username", reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("password", "password", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown; username
        // is checked first.
        return LoginEntity(
                username = username ?: throw Util.missingProperty("username", "username", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginEntity?) {
        // Nullable values must go through a nullSafe() wrapper, since this adapter rejects null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
