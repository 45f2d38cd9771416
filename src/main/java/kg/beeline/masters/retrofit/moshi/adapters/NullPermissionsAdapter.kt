/*
 * Turns a JSON null into a default Permissions() for properties marked @NullToDefaultModel, and
 * delegates non-null values to the plain Permissions adapter.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kg.beeline.masters.models.room.Permissions

class NullPermissionsAdapter {
    @FromJson
    fun fromJson(@NullToDefaultModel reader: JsonReader, delegate: JsonAdapter<Permissions>): Permissions {
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Permissions>()
            ?: Permissions()
        else delegate.fromJson(reader)!!
    }

    /**
     * Passing the value straight back hands serialization to the unqualified Permissions adapter.
     */
    @ToJson
    fun toJson(@NullToDefaultModel name: Permissions): Permissions {
        return name
    }
}
