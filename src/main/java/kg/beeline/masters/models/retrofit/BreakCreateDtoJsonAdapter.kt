/*
 * Converts BreakCreateDto to and from a JSON object with the keys duration, startDate and endDate.
 * Reading matches each key by index against a fixed options table, and records in a bit mask which
 * fields appeared. It then builds the object through the Kotlin synthetic defaults constructor,
 * which is found by reflection once and cached. Writing always emits all three keys in the same
 * order. Both date fields pass through the one adapter Moshi resolves for a Long qualified with
 * DateString.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kg.beeline.masters.retrofit.moshi.adapters.DateString
import java.lang.reflect.Constructor

class BreakCreateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BreakCreateDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "startDate", "endDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

    /**
     * The qualifier set is read back from this field's own DateString annotation by its name
     * string, so renaming the field breaks the lookup.
     */
    @field:DateString
    private val longAtDateStringAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass,
            "longAtDateStringAdapter"), "startDate")

    /**
     * Filled on the first read; two threads may both do the lookup, which only repeats the same
     * reflective call.
     */
    @Volatile
    private var constructorRef: Constructor<BreakCreateDto>? = null

    override fun toString(): String =
        StringBuilder(36).append("GeneratedJsonAdapter(").append("BreakCreateDto").append(')').toString()

    override fun fromJson(reader: JsonReader): BreakCreateDto {
        var duration: Int? = 0
        var startDate: Long? = 0L
        var endDate: Long? = 0L
        // Every bit starts set, and reading a key clears its bit: bit 0 for duration, 1 for
        // startDate and 2 for endDate. A set bit tells the constructor to use that parameter's
        // default, so JSON carrying only duration ends with 0xFFFFFFFE.
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        endDate = startDate
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            // Unknown keys are dropped along with their values.
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (selectName) {
                0 -> {
                    // An explicit JSON null fails here, unlike an absent key, which just keeps its
                    // mask bit set.
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    startDate = longAtDateStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startDate", "startDate", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    endDate = longAtDateStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endDate", "endDate", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
        return (if (localConstructorRef == null) {
            val constructor =  BreakCreateDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType ,
                Long::class.javaPrimitiveType , Long::class.javaPrimitiveType , Int::class.javaPrimitiveType , Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructorRef
        }).newInstance(duration, startDate, endDate, mask, null)  
    }

    override fun toJson(writer: JsonWriter, value: BreakCreateDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("startDate")
        longAtDateStringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        longAtDateStringAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }
}
