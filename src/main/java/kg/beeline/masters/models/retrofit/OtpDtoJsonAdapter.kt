/*
 * Converts OtpDto to and from a JSON object holding an integer "otp" and a string "phone" through
 * Moshi. Each field is read into a nullable local, and the OtpDto is built only after the whole
 * object is consumed. Writing always emits both keys in that order.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class OtpDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OtpDto>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"otp",
		"phone"
	)

	private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
		emptySet(), "otp")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
		emptySet(), "phone")

	override fun toString(): String = buildString(28) {
		append("GeneratedJsonAdapter(").append("OtpDto").append(')')
	}

	override fun fromJson(reader: JsonReader): OtpDto {
		var otp: Int? = null
		var phone: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName gives the key's index in options (0 for otp, 1 for phone), or -1 for any
			// other key, whose name and value are then skipped.
			when (reader.selectName(this.options)) {
				0 -> otp = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp",
					reader)
				1 -> phone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
					"phone", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An explicit JSON null has already failed above via unexpectedNull, and an absent key
		// fails here via missingProperty; a repeated key keeps its last value.
		return OtpDto(otp ?: throw Util.missingProperty("otp", "otp", reader), phone ?: throw Util.missingProperty("phone", "phone", reader))
	}

	override fun toJson(writer: JsonWriter, value: OtpDto?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("otp")
		this.intAdapter.toJson(writer, value.otp)
		writer.name("phone")
		this.stringAdapter.toJson(writer, value.phone)
		writer.endObject()
	}
}
