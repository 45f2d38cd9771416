/*
 * Reads a List<String> tagged @NullToEmptyList and turns a JSON null into an empty list. Other
 * values are parsed by the delegate list adapter. The list is written back as given.
 */
package kg.beeline.masters.shared.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class StringListAdapter(
) {
    @FromJson
    fun fromJson(
        @NullToEmptyList reader: JsonReader,
        delegate: JsonAdapter<List<String>>
    ): List<String> {
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            // Each null produces a new mutable ArrayList, so no two results share one empty
            // instance.
            arrayListOf()
        } else {
            delegate.fromJson(reader)!!
        }
    }

    @ToJson
    fun toJson(
        @NullToEmptyList list: List<String>,
    ): List<String> {
        return list
    }
}
