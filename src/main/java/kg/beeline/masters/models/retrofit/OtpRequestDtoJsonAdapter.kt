/*
 * Reads and writes OtpRequestDto as a JSON object with one string key, "phone", passing the string
 * through an adapter obtained from Moshi. fromJson keeps the value in a nullable local until the
 * object ends and then builds the DTO, while toJson always writes the key.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class OtpRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OtpRequestDto>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"phone"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
		emptySet(), "phone")

	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("OtpRequestDto").append(')')
	}

	override fun fromJson(reader: JsonReader): OtpRequestDto {
		var phone: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// Index 0 is "phone"; -1 marks an unknown key, which is skipped together with its
			// value so that extra fields do not break parsing.
			when (reader.selectName(this.options)) {
				0 -> phone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
					"phone", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Throws when the key never appeared; a null value was already rejected inside the loop.
		return OtpRequestDto(phone ?: throw Util.missingProperty("phone", "phone", reader))
	}

	override fun toJson(writer: JsonWriter, value: OtpRequestDto?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("phone")
		this.stringAdapter.toJson(writer, value.phone)
		writer.endObject()
	}
}
