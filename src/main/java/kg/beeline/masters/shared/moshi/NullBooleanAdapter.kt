/*
 * Reads a Boolean tagged @NullBoolean and turns a JSON null into false. Any other token goes to
 * Moshi's plain Boolean adapter, passed in as delegate. Writing returns the value unchanged, so
 * output never holds null.
 */
package kg.beeline.masters.shared.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class NullBooleanAdapter(
) {
    @FromJson
    fun fromJson(
        @NullBoolean reader: JsonReader,
        delegate: JsonAdapter<Boolean>
    ): Boolean {
        // The null token has to be consumed with nextNull before returning. Otherwise the reader
        // would stay on it and the next field would be read from the wrong place.
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            false
        } else {
            delegate.fromJson(reader)!!
        }
    }

    @ToJson
    fun toJson(
        @NullBoolean name: Boolean,
    ): Boolean {
        return name
    }
}
