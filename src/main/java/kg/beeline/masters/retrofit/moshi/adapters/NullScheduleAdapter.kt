/*
 * Reads a JSON null as a default MasterSchedule() on properties marked @NullToDefaultModel.
 * Objects are read, and all values are written, by the unqualified MasterSchedule adapter.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kg.beeline.masters.models.room.MasterSchedule

class NullScheduleAdapter {
    @FromJson
    fun fromJson(
        @NullToDefaultModel reader: JsonReader,
        delegate: JsonAdapter<MasterSchedule>
    ): MasterSchedule {
        // Without nextNull the null token would stay unread and leave the enclosing object's
        // reader out of step.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<MasterSchedule>()
            ?: MasterSchedule()
        else delegate.fromJson(reader)!!
    }

    @ToJson
    fun toJson(@NullToDefaultModel name: MasterSchedule): MasterSchedule {
        return name
    }
}
