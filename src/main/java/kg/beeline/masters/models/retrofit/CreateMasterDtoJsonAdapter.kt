/*
 * Converts CreateMasterDto to and from JSON. Reading walks the object once and keeps each known
 * key's value in a local. Only after endObject does it check the three required strings and call
 * the synthetic defaults constructor with a mask of the absent int fields. The constructor is
 * found by reflection on first use and cached in a volatile field. Writing always emits all six
 * keys.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateMasterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateMasterDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fullName", "phoneNumber",
        "password", "startDayTime", "endDayTime", "interval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fullName")

    /**
     * One adapter serves all three int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startDayTime")

    /**
     * Concurrent first reads may each look up the constructor; either way the cached result is the
     * same.
     */
    @Volatile
    private var constructorRef: Constructor<CreateMasterDto>? = null

    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("CreateMasterDto").append(')').toString()

    override fun fromJson(reader: JsonReader): CreateMasterDto {
        reader.beginObject()
        var fullName: String? = null
        var phoneNumber: String? = null
        var password: String? = null
        var startDayTime: Int? = 0
        var endDayTime: Int? = 0
        var interval: Int? = 0
        // Only bits 3 to 5 are ever cleared, one per int field, because the three strings have no
        // defaults and stay required. JSON with the strings and just interval leaves the mask at
        // 0xFFFFFFDF, so startDayTime and endDayTime become 540 and 1080.
        var mask = 0xFFFFFFFF.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with a null value throws at once; a missing key is caught only
                // when the object is built.
                0 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
                    "fullName", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                    "password", reader)
                3 -> {
                    startDayTime = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startDayTime", "startDayTime", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    endDayTime = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endDayTime", "endDayTime", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
                        "interval", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
        // The strings are checked in the argument list after the whole object is consumed, so a
        // missing fullName is reported before phoneNumber. Wherever an int field's bit is still
        // set, the constructor applies its default instead of the value passed.
        return (if (localConstructorRef == null) {
            val constructor =  CreateMasterDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType  , Int::class.javaPrimitiveType  ,
                Int::class.javaPrimitiveType  , Int::class.javaPrimitiveType  , Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructorRef
        }).newInstance(fullName ?: throw Util.missingProperty("fullName", "fullName", reader), phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader), password ?: throw Util.missingProperty("password", "password", reader), startDayTime, endDayTime, interval, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CreateMasterDto?) {
        // Null input is rejected; wrapping the adapter with nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("startDayTime")
        intAdapter.toJson(writer, value.startDayTime)
        writer.name("endDayTime")
        intAdapter.toJson(writer, value.endDayTime)
        writer.name("interval")
        intAdapter.toJson(writer, value.interval)
        writer.endObject()
    }
}
