/*
 * Serializes PhoneNumberDto as a JSON object with the single string key "phoneNumber", and parses
 * it back. Parsing ignores other keys and requires "phoneNumber" to be present and non-null; the
 * DTO is built only after endObject.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PhoneNumberDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberDto>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"phoneNumber"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
		emptySet(), "phoneNumber")

	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("PhoneNumberDto").append(')')
	}

	override fun fromJson(reader: JsonReader): PhoneNumberDto {
		var phoneNumber: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// -1 marks a key that is not in options.
			when (reader.selectName(this.options)) {
				0 -> phoneNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
					"phoneNumber", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Throws missingProperty when the key never appeared.
		return PhoneNumberDto(phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader))
	}

	override fun toJson(writer: JsonWriter, value: PhoneNumberDto?) {
		// A null value is refused rather than written as JSON null; callers that need nulls must
		// wrap this adapter with nullSafe().
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("phoneNumber")
		this.stringAdapter.toJson(writer, value.phoneNumber)
		writer.endObject()
	}
}
