/*
 * Reads and writes FcmToken as a JSON object holding one token string. fromJson matches names
 * against options, lets a repeated token overwrite the earlier one, and skips every other name
 * with its value. A null token fails at once, and an absent one fails after endObject, when
 * FcmToken is built.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class FcmTokenJsonAdapter(moshi: Moshi) : JsonAdapter<FcmToken>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"token"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
		emptySet(), "token")

	/**
	 * Capacity 30 fits exactly: 21 for the prefix, 8 for FcmToken and 1 for the closing
	 * parenthesis.
	 */
	override fun toString(): String = buildString(30) {
		append("GeneratedJsonAdapter(").append("FcmToken").append(')')
	}

	override fun fromJson(reader: JsonReader): FcmToken {
		var token: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
					"token", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return FcmToken(token ?: throw Util.missingProperty("token", "token", reader))
	}

	override fun toJson(writer: JsonWriter, value: FcmToken?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("token")
		this.stringAdapter.toJson(writer, value.token)
		writer.endObject()
	}
}
