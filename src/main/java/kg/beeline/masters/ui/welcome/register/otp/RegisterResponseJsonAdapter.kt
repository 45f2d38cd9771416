/*
 * Converts RegisterResponse to and from JSON with Moshi. fromJson records in a bit mask which of
 * the three fields were present, then builds the object through the cached reflective defaults
 * constructor. toJson writes all three fields. Both strings are non-nullable, so a JSON null for
 * any of the three fields fails instead of being defaulted.
 */
package kg.beeline.masters.ui.welcome.register.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "ReplaceSingleLineLet", "DEPRECATION")
class RegisterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterResponse>() {

    /**
     * Indices 0, 1 and 2 map to id, address and instagram in fromJson; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "address", "instagram")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

    @Volatile
    private var constructorRef: Constructor<RegisterResponse>? = null

    override fun toString(): String {
        // Capacity 38 is 21 prefix characters, 16 for the class name and 1 for the parenthesis.
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("RegisterResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): RegisterResponse {
        var id = 0L
        var address: String? = null
        var instagram: String? = null

        reader.beginObject()
        // Bit 0 is id, bit 1 is address and bit 2 is instagram. For example, {"id":7} leaves the
        // mask at 0xfffffffe, so address and instagram become empty strings.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null throws here; only an absent key falls back to the empty-string
                    // default.
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    instagram = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instagram", "instagram", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var constructor = constructorRef
        if (constructor == null) {
            // The parameters are the Long id, two strings, the int mask and then the marker; the
            // locals left null for absent strings are replaced by defaults because their bits are
            // still set.
            constructor = RegisterResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }

        return constructor!!.newInstance(
            id,
            address,
            instagram,
            mask,
            null)
    }

    /**
     * Throws on null; otherwise it writes id, address and instagram in that order.
     */
    override fun toJson(writer: JsonWriter, value: RegisterResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("instagram")
        stringAdapter.toJson(writer, value.instagram)
        writer.endObject()
    }
}
