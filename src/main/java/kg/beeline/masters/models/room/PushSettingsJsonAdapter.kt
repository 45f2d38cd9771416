/*
 * Converts PushSettings to and from a JSON object with four boolean keys, all handled by one Moshi
 * Boolean adapter. Reading clears one mask bit for each key it finds. It then builds the object
 * through a cached reflective constructor that takes the mask, so absent keys fall back to their
 * declared defaults of false. Writing emits all four keys, with the first property stored under
 * the JSON name atOnlineAppointment instead of its Kotlin name.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushSettings>() {
    /**
     * Option index n maps to mask bit n. The first entry is the JSON name atOnlineAppointment, not
     * the Kotlin property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("atOnlineAppointment",
            "before20Min", "dailyReport", "onCancel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet<Annotation>(), "onlineAppointment")

    @Volatile
    private var constructorRef: Constructor<PushSettings>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PushSettings)"
    }

    override fun fromJson(reader: JsonReader): PushSettings {
        var onlineAppointment = false
        var before20Min = false
        var dailyReport = false
        var onCancel = false
        // For example, {"dailyReport": true} clears only bit 2, which gives mask 0xfffffffb, so
        // the other three parameters take their default of false.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names the Kotlin property first and the JSON key second; in this
                    // class the two differ only for this property.
                    onlineAppointment = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("onlineAppointment", "atOnlineAppointment", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    before20Min = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("before20Min", "before20Min", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    dailyReport = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dailyReport", "dailyReport", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    onCancel = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("onCancel", "onCancel", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // A key not found in options is skipped together with its value, so the loop
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic default-args constructor fills in defaults for properties whose mask bit is still set
        val localConstructor: Constructor<PushSettings> = this.constructorRef
                ?: PushSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments are four booleans, then the mask, then null for the marker, matching the
        // parameter types passed to getDeclaredConstructor.
        return localConstructor.newInstance(
                onlineAppointment,
                before20Min,
                dailyReport,
                onCancel,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: PushSettings?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // This must be the same JSON name as in options so that written output reads back into
        // onlineAppointment.
        writer.name("atOnlineAppointment")
        booleanAdapter.toJson(writer, value.onlineAppointment)
        writer.name("before20Min")
        booleanAdapter.toJson(writer, value.before20Min)
        writer.name("dailyReport")
        booleanAdapter.toJson(writer, value.dailyReport)
        writer.name("onCancel")
        booleanAdapter.toJson(writer, value.onCancel)
        writer.endObject()
    }
}
