/*
 * Reads a Long tagged @NullToZeroLong and maps a JSON null to 0L. Other tokens are parsed by the
 * delegate Long adapter. Writing passes the value through unchanged.
 */
package kg.beeline.masters.shared.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class NullToZeroLongAdapter(
) {
    @FromJson
    fun fromJson(@NullToZeroLong reader: JsonReader, delegate: JsonAdapter<Long>): Long {

        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            // The literal becomes a Long because the if-expression takes the declared Long return
            // type.
            0
        } else {
            delegate.fromJson(reader)!!
        }
    }

    @ToJson
    fun toJson(
        @NullToZeroLong name: Long,
    ): Long {
        return name
    }
}
