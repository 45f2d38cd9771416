/*
 * For List<Service> properties marked @NullToEmptyList, reads a JSON null as an empty list and
 * delegates any array to Moshi's plain List<Service> adapter. Writing passes the list through
 * unchanged.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kg.beeline.masters.models.room.Service
import kg.beeline.masters.shared.moshi.NullToEmptyList

class ServiceListAdapter {
    @FromJson
    fun fromJson(@NullToEmptyList reader: JsonReader, delegate: JsonAdapter<List<Service>>): List<Service> {
        // Each null produces a new mutable ArrayList, so callers can iterate without null checks.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<List<Service>>()
            ?: ArrayList()
        else delegate.fromJson(reader)!!
    }

    @ToJson
    fun toJson(@NullToEmptyList list: List<Service>): List<Service> {
        return list
    }
}
