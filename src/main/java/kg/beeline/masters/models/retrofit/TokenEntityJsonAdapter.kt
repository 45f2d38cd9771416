/*
 * Converts TokenEntity to and from JSON. Reading walks the object's keys once, matches each
 * against a fixed option list, reads both values through one shared string adapter, and builds the
 * entity only after the closing brace. Writing emits both keys in a fixed order through the same
 * adapter.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenEntity>() {
    /**
     * Option indexes line up with the when branches below: 0 is token, 1 is refreshToken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "refreshToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Capacity 33 is exactly the result length: 21 characters of prefix, 11 of the class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TokenEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenEntity {
        var token: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped along with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                    }
                }
            }
        }
        reader.endObject()
        return TokenEntity(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: TokenEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
