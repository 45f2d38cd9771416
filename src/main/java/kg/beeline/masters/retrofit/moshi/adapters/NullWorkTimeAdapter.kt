/*
 * Lets a @NullToDefaultModel WorkTime property read a JSON null as WorkTime(). Real objects and
 * all writes go through Moshi's plain WorkTime adapter.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kg.beeline.masters.models.room.WorkTime

class NullWorkTimeAdapter {
    @FromJson
    fun fromJson(@NullToDefaultModel reader: JsonReader, delegate: JsonAdapter<WorkTime>): WorkTime {
        // The peek does not consume anything, so the delegate still sees the whole object.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<WorkTime>()
            ?: WorkTime()
        else delegate.fromJson(reader)!!
    }

    @ToJson
    fun toJson(@NullToDefaultModel name: WorkTime): WorkTime {
        return name
    }
}
