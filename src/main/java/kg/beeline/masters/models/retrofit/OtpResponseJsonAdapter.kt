/*
 * Maps OtpResponse to and from a JSON object whose only key is "correct", with the boolean passed
 * through an adapter obtained from Moshi. Parsing waits for the end of the object before building
 * the result, so the key may sit among unrelated ones in any position.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class OtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OtpResponse>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"correct"
	)

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
		emptySet(), "correct")

	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("OtpResponse").append(')')
	}

	override fun fromJson(reader: JsonReader): OtpResponse {
		var correct: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> correct = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correct",
					"correct", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For {"correct": true} this returns OtpResponse(true); {} throws missingProperty here,
		// and {"correct": null} throws unexpectedNull inside the loop.
		return OtpResponse(correct ?: throw Util.missingProperty("correct", "correct", reader))
	}

	override fun toJson(writer: JsonWriter, value: OtpResponse?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("correct")
		this.booleanAdapter.toJson(writer, value.correct)
		writer.endObject()
	}
}
