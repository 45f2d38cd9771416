/*
 * Converts Service objects to and from JSON objects with nine named fields, using Moshi. Reading
 * walks the object key by key, sends each known key to a shared adapter for its value type, and
 * records in a bit mask which fields were present. It then builds the Service through Kotlin's
 * default-argument constructor, which is found once by reflection and cached, so absent fields
 * take the class defaults. Writing emits all nine fields in a fixed order. Explicit JSON nulls are
 * rejected for every field.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kg.beeline.masters.models.CostType

class ServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Service>() {
    /**
     * The order of these keys fixes the indexes that selectName returns, so case 0 is "id" and
     * case 8 is "duration". Reordering the keys means renumbering the when branches and their mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "specialityId",
            "masterId",
            "name",
            "cost",
            "costFrom",
            "costTo",
            "costType",
            "duration")

    /**
     * One Long adapter serves id, specialityId and masterId, and intAdapter serves cost, costFrom,
     * costTo and duration. The name argument only labels the property in error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "cost")

    private val costTypeAdapter: JsonAdapter<CostType> = moshi.adapter<CostType>(CostType::class.java,
            emptySet(), "costType")

    @Volatile
    private var constructorRef: Constructor<Service>? = null

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Service").append(')') }

    override fun fromJson(reader: JsonReader): Service {
        // Primitive-typed slots start at 0 rather than null because reflection cannot pass null
        // into a primitive parameter, even when the mask tells the constructor to ignore that
        // slot. name and costType are object-typed and may stay null.
        var id: Long? = 0
        var specialityId: Long? = 0
        var masterId: Long? = 0
        var name: String? = null
        var cost: Int? = 0
        var costFrom: Int? = 0
        var costTo: Int? = 0
        var costType: CostType? = null
        var duration: Int? = 0
        // Each property read clears its bit; bits still set make the constructor use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any known field throws from unexpectedNull instead of
                    // falling back to the default.
                    id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    specialityId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("specialityId", "specialityId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    masterId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("masterId", "masterId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cost = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cost", "cost", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    costFrom = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("costFrom", "costFrom", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    costTo = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("costTo", "costTo", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    costType = costTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("costType", "costType", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    duration = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("duration", "duration", reader)
                    // Example: an object holding only name and cost clears bits 3 and 4, so mask0
                    // becomes 0xffffffe7 and the other seven properties come from the constructor
                    // defaults.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the nine property types followed by the Int mask and the
        // default-constructor marker, matching the arguments below. It must change whenever
        // Service's primary constructor changes.
        val localConstructor: Constructor<Service> = this.constructorRef
                ?: Service::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                CostType::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            specialityId,
            masterId,
            name,
            cost,
            costFrom,
            costTo,
            costType,
            duration,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Service?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }


        // Every field is written, defaults included, in the same order as options.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("specialityId")
        longAdapter.toJson(writer, value.specialityId)
        writer.name("masterId")
        longAdapter.toJson(writer, value.masterId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("cost")
        intAdapter.toJson(writer, value.cost)
        writer.name("costFrom")
        intAdapter.toJson(writer, value.costFrom)
        writer.name("costTo")
        intAdapter.toJson(writer, value.costTo)
        writer.name("costType")
        costTypeAdapter.toJson(writer, value.costType)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.endObject()
    }
}
