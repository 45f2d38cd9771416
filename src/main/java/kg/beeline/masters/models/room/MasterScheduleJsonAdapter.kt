/*
 * Converts MasterSchedule to and from JSON with Moshi. Reading walks the object once, matching
 * each key against a fixed option table, storing the value and clearing that property's bit in a
 * mask; unknown keys are skipped. The mask then goes to the class's synthetic defaults
 * constructor, which is found by reflection and cached, so absent properties take their declared
 * defaults. Writing emits all eleven properties in option-table order.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasterScheduleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasterSchedule>() {
    /**
     * The order of these names fixes the index selectName returns, and both the when branches and
     * the mask bits in fromJson rely on it; inserting a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startDayTime", "endDayTime",
            "startVacationEpoch", "endVacationEpoch", "interval", "specificOffDays", "offDays", "workdays",
            "lunchStart", "lunchEnd")
    /**
     * The last argument is only the property name Moshi shows in error messages; one Long adapter
     * and one Int adapter serve every property of those types.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startDayTime")
    /**
     * Elements use the boxed Long type because list elements are objects, not primitives.
     */
    private val mutableListOfLongAdapter: JsonAdapter<MutableList<Long>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType),
            emptySet(), "specificOffDays")
    private val mutableListOfIntAdapter: JsonAdapter<MutableList<Int>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
            emptySet(), "offDays")
    /**
     * This is the only adapter whose null result is kept rather than rejected, matching the
     * nullable weekSchedule property.
     */
    private val nullableWeekScheduleAdapter: JsonAdapter<WeekSchedule?> =
            moshi.adapter(WeekSchedule::class.java, emptySet(), "weekSchedule")

    /**
     * Filled on the first fromJson call. Volatile so other threads see it once it is stored,
     * though two concurrent first calls may both do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasterSchedule>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MasterSchedule").append(')')
    }

    /**
     * Missing keys are allowed, but a key whose value is JSON null fails through
     * Util.unexpectedNull for every property except weekSchedule.
     */
    override fun fromJson(reader: JsonReader): MasterSchedule {

        // These placeholders are passed to the constructor even when their key was never read; the
        // zeros are then ignored because the set mask bit selects the declared default.
        var id: Long = 0L
        var startDayTime: Int = 0
        var endDayTime: Int = 0
        var vacationStart: Long = 0L
        var vacationEnd: Long = 0L
        var interval: Int = 0
        var specificOffDays: MutableList<Long>? = null
        var offDays: MutableList<Int>? = null
        var weekSchedule: WeekSchedule? = null
        var lunchStart: Int = 0
        var lunchEnd: Int = 0
        // A cleared bit marks a property read from JSON; set bits make the constructor use its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Option index i clears bit i, from bit 0 here to bit 10 for lunchEnd. With
                    // only id and interval present, mask0 ends with bits 0 and 5 cleared,
                    // 0xffffffde.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    startDayTime = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startDayTime", "startDayTime", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    endDayTime = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endDayTime", "endDayTime", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // The error names both the property and its JSON key, because they differ
                    // here.
                    vacationStart = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vacationStart", "startVacationEpoch", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    vacationEnd = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vacationEnd", "endVacationEpoch", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    interval = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("interval", "interval", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    specificOffDays = mutableListOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("specificOffDays", "specificOffDays", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    offDays = mutableListOfIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("offDays", "offDays", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // A JSON null is stored as it is and still clears bit 8, so an explicit null
                    // is passed instead of the default.
                    weekSchedule = nullableWeekScheduleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    lunchStart = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lunchStart", "lunchStart", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    lunchEnd = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lunchEnd", "lunchEnd", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This parameter list must match the Kotlin defaults constructor: the eleven property
        // types with MutableList erased to List, then one Int for the mask, then the marker type.
        // Any change to MasterSchedule's properties needs the same change here, or the lookup
        // throws NoSuchMethodException.
        val localConstructor: Constructor<MasterSchedule> = this.constructorRef
                ?: MasterSchedule::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, List::class.java,
                WeekSchedule::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; the constructor reads mask0 to pick either
        // the given value or the default for each property.
        return localConstructor.newInstance(
            id,
            startDayTime,
            endDayTime,
            vacationStart,
            vacationEnd,
            interval,
            specificOffDays,
            offDays,
            weekSchedule,
            lunchStart,
            lunchEnd,
            mask0,
            null
        )
    }

    /**
     * Writes every property, including ones still at their defaults, under the same keys fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, value: MasterSchedule?) {
        // A null schedule is rejected; callers that want null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("startDayTime")
        intAdapter.toJson(writer, value.startDayTime)
        writer.name("endDayTime")
        intAdapter.toJson(writer, value.endDayTime)
        writer.name("startVacationEpoch")
        longAdapter.toJson(writer, value.vacationStart)
        writer.name("endVacationEpoch")
        longAdapter.toJson(writer, value.vacationEnd)
        writer.name("interval")
        intAdapter.toJson(writer, value.interval)
        writer.name("specificOffDays")
        mutableListOfLongAdapter.toJson(writer, value.specificOffDays)
        writer.name("offDays")
        mutableListOfIntAdapter.toJson(writer, value.offDays)
        writer.name("workdays")
        nullableWeekScheduleAdapter.toJson(writer, value.weekSchedule)
        writer.name("lunchStart")
        intAdapter.toJson(writer, value.lunchStart)
        writer.name("lunchEnd")
        intAdapter.toJson(writer, value.lunchEnd)
        writer.endObject()
    }
}
