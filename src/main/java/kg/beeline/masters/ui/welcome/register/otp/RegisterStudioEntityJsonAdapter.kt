/*
 * Reads and writes RegisterStudioEntity as a JSON object with the keys name, instagram, address,
 * phoneNumber and password, all through one nullable String adapter. While reading, fromJson
 * records in a bit mask which keys were present. It passes that mask to the entity's defaults
 * constructor, so absent keys take their declared defaults. That constructor is found by
 * reflection on first use and then cached. toJson writes the keys in a fixed order.
 */
package kg.beeline.masters.ui.welcome.register.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class RegisterStudioEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterStudioEntity>() {
    /**
     * The option indices 0 to 4 match the branches in fromJson, so reordering these names means
     * reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "instagram", "address", "phoneNumber", "password")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The field is volatile so that a constructor cached by one thread is seen by others. Threads
     * that race can at most repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterStudioEntity>? = null

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("RegisterStudioEntity").append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RegisterStudioEntity? {
        var name: String? = null
        var instagram: String? = null
        var address: String? = null
        var phoneNumber: String? = null
        var password: String? = null
        // The mask starts with all bits set, and each key read clears its own bit, for example
        // name clears bit 0. A bit that stays set tells the constructor to use that parameter's
        // default. If only name and password arrive, the mask becomes -1 and -2 and -17, which is
        // -18.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that case falls through to
            // skipping the pair.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and -0x2
                }
                1 -> {
                    instagram = nullableStringAdapter.fromJson(reader)
                    mask = mask and -0x3
                }
                2 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and -0x5
                }
                3 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and -0x9
                }
                4 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and -0x11
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The cached constructor is read once into a local, so the null check and the call see the
        // same reference.
        var constructor: Constructor<RegisterStudioEntity>? = constructorRef
        return if (constructor == null) {
            // The defaults constructor takes the five values, the int mask and a marker parameter,
            // and null is passed for the marker.
            constructor = RegisterStudioEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                                                                                  String::class.java, String::class.java, Int::class.javaPrimitiveType,
                                                                                  Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(name, instagram, address, phoneNumber, password, mask, null)
        } else {
            constructor.newInstance(name, instagram, address, phoneNumber, password, mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RegisterStudioEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted in the same order as the options list.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("instagram")
        nullableStringAdapter.toJson(writer, value.instagram)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
