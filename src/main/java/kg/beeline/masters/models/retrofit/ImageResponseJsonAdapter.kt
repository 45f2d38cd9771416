/*
 * Reads and writes ImageResponse as a JSON object with one required url string. fromJson collects
 * url while skipping unrecognized names and their values. It rejects a null url as it is read, and
 * rejects a missing url when building ImageResponse after endObject. toJson writes only url.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResponse>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"url"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
		emptySet(), "url")

	/**
	 * Capacity 35 is exact: 21 for the prefix, 13 for ImageResponse and 1 for the closing
	 * parenthesis.
	 */
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("ImageResponse").append(')')
	}

	override fun fromJson(reader: JsonReader): ImageResponse {
		var url: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				// A repeated url overwrites the earlier value, so the last one wins.
				0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
					"url", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ImageResponse(url ?: throw Util.missingProperty("url", "url", reader))
	}

	override fun toJson(writer: JsonWriter, value: ImageResponse?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("url")
		this.stringAdapter.toJson(writer, value.url)
		writer.endObject()
	}
}
