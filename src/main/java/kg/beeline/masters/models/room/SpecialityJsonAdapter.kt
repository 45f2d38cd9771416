/*
 * Converts Speciality objects to and from JSON with Moshi, mapping the services property to the
 * "childs" key. fromJson accepts keys in any order and records in a bit mask which of the five
 * properties appeared. It passes the values and the mask to Kotlin's default-argument constructor,
 * which is looked up once by reflection and cached, so missing keys keep their defaults. The
 * nested list uses a List<Service> adapter from the same Moshi instance, which resolves whatever
 * adapter that instance holds for Service.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Speciality>() {
    /**
     * Indexes 0 to 4 follow this order, and the JSON spelling "childs" is matched, not "services".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("localId", "id",
            "masterId", "name", "childs")

    /**
     * Shared by localId, id and masterId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "localId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    /**
     * Built with the element type so that each array entry is decoded as a Service.
     */
    private val mutableListOfServiceAdapter: JsonAdapter<MutableList<Service>> =
            moshi.adapter<MutableList<Service>>(Types.newParameterizedType(MutableList::class.java,
            Service::class.java), emptySet(), "services")

    @Volatile
    private var constructorRef: Constructor<Speciality>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Speciality").append(')') }

    override fun fromJson(reader: JsonReader): Speciality {
        // Long slots start at 0 because reflection cannot pass null to a primitive parameter. name
        // and services may stay null because their bits remain set when they are absent.
        var localId: Long? = 0
        var id: Long? = 0
        var masterId: Long? = 0
        var name: String? = null
        var services: MutableList<Service>? = null
        // Each property read clears its bit; bits still set make the constructor use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("localId", "localId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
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
                    // The error names both the property, services, and the JSON key, childs.
                    // Example: {"name":"Hair"} clears only bit 3, so mask0 becomes 0xfffffff7 and
                    // the constructor supplies defaults for the other four properties, including
                    // an empty mutable list.
                    services = mutableListOfServiceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("services", "childs", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Five property types, then the Int mask and the marker. MutableList::class.java resolves
        // to java.util.List, the erased parameter type.
        val localConstructor: Constructor<Speciality> = this.constructorRef
                ?: Speciality::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                MutableList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            localId,
            id,
            masterId,
            name,
            services,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Speciality?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // localId is written too, so the output carries it along with the server-facing fields and
        // "childs".
        writer.beginObject()
        writer.name("localId")
        longAdapter.toJson(writer, value.localId)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("masterId")
        longAdapter.toJson(writer, value.masterId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("childs")
        mutableListOfServiceAdapter.toJson(writer, value.services)
        writer.endObject()
    }
}
