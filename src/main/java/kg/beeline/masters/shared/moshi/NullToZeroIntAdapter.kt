/*
 * Reads an Int tagged @NullToZeroInt and maps a JSON null to 0. Other tokens go to the delegate
 * Int adapter. The value is written back unchanged.
 */
package kg.beeline.masters.shared.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class NullToZeroIntAdapter(
) {
    @FromJson
    fun fromJson(@NullToZeroInt reader: JsonReader, delegate: JsonAdapter<Int>): Int {

        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            // A missing count therefore can't be told apart from a real 0 after parsing.
            0
        } else {
            delegate.fromJson(reader)!!
        }
    }

    @ToJson
    fun toJson(
        @NullToZeroInt name: Int,
    ): Int {
        return name
    }
}
