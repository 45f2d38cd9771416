/*
 * Converts SpecialityGrouped to and from a JSON object with the keys id, name, groups and
 * services, and hands each value to an adapter taken from the Moshi instance. Reading records in a
 * bitmask which keys appeared. It then builds the object through Kotlin's defaults-aware
 * constructor, which is found once by reflection and cached, so absent keys take the class's
 * default values. Writing always emits all four keys.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialityGroupedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecialityGrouped>() {
    /**
     * The key order fixes the indexes that selectName returns in fromJson: 0 id, 1 name, 2 groups,
     * 3 services.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "groups",
            "services")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val mutableListOfSpecGroupAdapter: JsonAdapter<MutableList<SpecGroup>> =
            moshi.adapter<MutableList<SpecGroup>>(Types.newParameterizedType(MutableList::class.java,
            SpecGroup::class.java), emptySet(), "groups")

    private val mutableListOfGroupServiceAdapter: JsonAdapter<MutableList<GroupService>> =
            moshi.adapter<MutableList<GroupService>>(Types.newParameterizedType(MutableList::class.java,
            GroupService::class.java), emptySet(), "services")

    /**
     * Filled on the first fromJson call and reused after that. It is volatile so a constructor
     * stored by one thread is visible to the others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SpecialityGrouped>? = null

    /**
     * Capacity 39 is the exact length of the result: 21 + 17 + 1 characters.
     */
    override fun toString(): String = StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("SpecialityGrouped")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): SpecialityGrouped {
        // Starts with all bits set, and each key read clears its own bit (id bit 0, name bit 1,
        // groups bit 2, services bit 3). Bits still set tell the constructor to use that
        // parameter's default. Example: JSON with only id and name leaves 0xFFFFFFFC, so groups
        // and services get their defaults.
        var mask0 = -1
        var id: Long = 0L
        var name: String? = null
        var groups: MutableList<SpecGroup>? = null
        var services: MutableList<GroupService>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    groups = mutableListOfSpecGroupAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("groups", "groups", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    services = mutableListOfGroupServiceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("services", "services", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list matches the four properties plus the int mask and the marker
            // type, which is the shape Kotlin gives constructors with default arguments. The
            // lookup throws if the class has no such constructor.
            localConstructor = SpecialityGrouped::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        }
        // The trailing null fills the marker parameter, whose only role is to set this
        // constructor's signature apart.
        return localConstructor!!.newInstance(
            id,
            name,
            groups,
            services,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SpecialityGrouped?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("groups")
        mutableListOfSpecGroupAdapter.toJson(writer, value.groups)
        writer.name("services")
        mutableListOfGroupServiceAdapter.toJson(writer, value.services)
        writer.endObject()
    }
}
