/*
 * Converts RegisterMasterEntity to and from JSON with Moshi. fromJson reads the seven known names
 * into locals and clears one bit in a mask for each field it finds. It then calls the Kotlin
 * defaults constructor reflectively, so every field absent from the JSON keeps its declared
 * default. toJson passes all seven fields to the writer in a fixed order. The reflective
 * constructor is cached in a volatile field after its first lookup and reused by later calls.
 */
package kg.beeline.masters.ui.welcome.register.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "ReplaceSingleLineLet", "DEPRECATION")
class RegisterMasterEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterMasterEntity>() {

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * instagram through 6 for interval, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instagram", "address", "phoneNumber", "password", "startDayTime", "endDayTime", "interval")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "instagram")

    /**
     * This is the primitive int adapter, so a JSON null yields null, which fromJson turns into an
     * unexpected-null error instead of a default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "startDayTime")

    @Volatile
    private var constructorRef: Constructor<RegisterMasterEntity>? = null

    override fun toString(): String {
        // Capacity 42 is the exact length: 21 characters for the prefix, 20 for the class name and
        // 1 for the closing parenthesis.
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("RegisterMasterEntity").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): RegisterMasterEntity {
        var instagram: String? = null
        var address: String? = null
        var phoneNumber: String? = null
        var password: String? = null
        // These zeros are placeholders: if a field stays absent, its mask bit stays set and the
        // constructor substitutes the declared default.
        var startDayTime = 0
        var endDayTime = 0
        var interval = 0

        reader.beginObject()
        // All bits set means every parameter takes its default, and reading option n clears bit n.
        // For example, JSON holding only interval clears bit 6, which gives 0xffffffbf, so the
        // result has that interval plus startDayTime 540, endDayTime 1080 and null strings.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    instagram = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field is set to that null
                    // rather than defaulted; for these nullable strings the result is the same.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    startDayTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDayTime", "startDayTime", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    endDayTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDayTime", "endDayTime", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval", "interval", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown names are consumed along with their whole value so the loop can
                    // advance to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reflection runs only until a constructor is cached; concurrent first calls may each look
        // it up and store an equivalent result.
        var constructor = constructorRef
        if (constructor == null) {
            // This is the signature of the compiler-generated defaults constructor: the seven
            // properties, an int bit mask, and a marker parameter that sets it apart from the
            // primary constructor.
            constructor = RegisterMasterEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }

        // The trailing null fills the marker slot.
        return constructor!!.newInstance(
            instagram,
            address,
            phoneNumber,
            password,
            startDayTime,
            endDayTime,
            interval,
            mask,
            null)
    }

    /**
     * Null values are rejected. Otherwise every property is passed to the writer, including null
     * strings and values equal to their defaults.
     */
    override fun toJson(writer: JsonWriter, value: RegisterMasterEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("instagram")
        nullableStringAdapter.toJson(writer, value.instagram)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("startDayTime")
        intAdapter.toJson(writer, value.startDayTime)
        writer.name("endDayTime")
        intAdapter.toJson(writer, value.endDayTime)
        writer.name("interval")
        intAdapter.toJson(writer, value.interval)
        writer.endObject()
    }
}
