/*
 * Reads and writes CustomerPoints as a JSON object with a single points number. fromJson walks the
 * object's names and keeps the last points value seen. It skips unknown names with their values
 * and builds CustomerPoints only after endObject. toJson writes the one field back through the
 * same Int adapter.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CustomerPointsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerPoints>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"points"
	)

	private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
		"points")

	/**
	 * Capacity 36 is the exact length: 21 characters for the prefix with its parenthesis, 14 for
	 * CustomerPoints and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("CustomerPoints").append(')')
	}

	override fun fromJson(reader: JsonReader): CustomerPoints {
		var points: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> points = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
					"points", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return CustomerPoints(points ?: throw Util.missingProperty("points", "points", reader))
	}

	override fun toJson(writer: JsonWriter, value: CustomerPoints?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("points")
		this.intAdapter.toJson(writer, value.points)
		writer.endObject()
	}
}
