/*
 * Makes a @NullToDefaultModel PushSettings property read a JSON null as PushSettings(), and leaves
 * every other value to Moshi's ordinary PushSettings adapter.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kg.beeline.masters.models.room.PushSettings

class NullPushSettingsAdapter {
    @FromJson
    fun fromJson(@NullToDefaultModel reader: JsonReader, delegate: JsonAdapter<PushSettings>): PushSettings {
        // The !! relies on the delegate returning an object whenever the token is not null.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<PushSettings>()
            ?: PushSettings()
        else delegate.fromJson(reader)!!
    }

    @ToJson
    fun toJson(@NullToDefaultModel name: PushSettings): PushSettings {
        return name
    }
}
