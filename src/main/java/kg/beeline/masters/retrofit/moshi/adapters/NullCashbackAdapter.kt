/*
 * For a Cashback property marked @NullToDefaultModel, a JSON null is read as a default Cashback()
 * instead of null. Any other value, and every write, goes through Moshi's unqualified Cashback
 * adapter.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kg.beeline.masters.models.room.Cashback

class NullCashbackAdapter {
    @FromJson
    fun fromJson(@NullToDefaultModel reader: JsonReader, delegate: JsonAdapter<Cashback>): Cashback {
        // nextNull consumes the null token so the reader moves past it, and it returns null, so
        // the elvis supplies the default.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Cashback>()
            ?: Cashback()
        else delegate.fromJson(reader)!!
    }

    @ToJson
    fun toJson(@NullToDefaultModel name: Cashback): Cashback {
        return name
    }
}
