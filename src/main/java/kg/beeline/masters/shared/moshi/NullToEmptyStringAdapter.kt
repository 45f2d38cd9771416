/*
 * Reads a String tagged @NullToEmptyString and turns a JSON null into an empty string. Any other
 * token goes to the delegate String adapter. Writing passes the value through unchanged.
 */
package kg.beeline.masters.shared.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class NullToEmptyStringAdapter(
) {
    @FromJson
    fun fromJson(
        @NullToEmptyString reader: JsonReader,
        delegate: JsonAdapter<String>
    ): String {
        // The null is read off with nextNull so the reader moves past it before "" is returned.
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            ""
        } else {
            delegate.fromJson(reader)!!
        }
    }

    @ToJson
    fun toJson(
        @NullToEmptyString name: String,
    ): String {
        return name
    }
}
