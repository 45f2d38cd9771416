/*
 * Gives @NullToEmptyList List<Speciality> properties an empty list when the JSON holds null.
 * Arrays are read, and lists written, by the unqualified List<Speciality> adapter.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kg.beeline.masters.models.room.Speciality
import kg.beeline.masters.shared.moshi.NullToEmptyList

class SpecialityListAdapter {
    @FromJson
    fun fromJson(@NullToEmptyList reader: JsonReader, delegate: JsonAdapter<List<Speciality>>): List<Speciality> {
        // nextNull advances past the null token; its null result falls through to the new empty
        // ArrayList.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<List<Speciality>>()
            ?: ArrayList()
        else delegate.fromJson(reader)!!
    }

    @ToJson
    fun toJson(@NullToEmptyList list: List<Speciality>): List<Speciality> {
        return list
    }
}
