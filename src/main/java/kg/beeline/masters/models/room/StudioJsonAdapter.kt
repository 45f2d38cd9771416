/*
 * Converts Studio objects to and from JSON objects keyed by the ten property names. Reading walks
 * the object once, matches each name against a fixed option list, parses the value with a per-type
 * delegate adapter and clears one mask bit for every key seen. The values and the mask then go to
 * Studio's default-argument constructor, which fills each unseen property with its declared
 * default. Writing emits every property in the same fixed order.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Studio>() {
    /**
     * selectName returns an index into this list, so the order here must match the when cases and
     * the mask bit positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "token",
        "phoneNumber", "password", "name", "address", "instagram", "isSmsOn",
        "membership", "masters")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * One string adapter serves all six String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSmsOn")

    private val membershipAdapter: JsonAdapter<Membership> = moshi.adapter(Membership::class.java,
        emptySet(), "membership")

    private val mutableListOfMasterAdapter: JsonAdapter<MutableList<Master>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Master::class.java),
            emptySet(), "masters")

    /**
     * The constructor is looked up by reflection once and then reused; two threads parsing at the
     * same time may each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<Studio>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Studio)"

    override fun fromJson(reader: JsonReader): Studio {
        // These starting values are only placeholders: when a key is absent its mask bit stays
        // set, and the constructor uses the declared default instead.
        var id: Long = 0
        var token: String? = null
        var phoneNumber: String? = null
        var password: String? = null
        var name: String? = null
        var address: String? = null
        var instagram: String? = null
        var isSmsOn: Boolean = false
        var membership: Membership? = null
        var masters: MutableList<Master>? = null
        // A set bit in mask0 means the property was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here even though the key is present; only a missing
                    // key falls back to the default. A repeated key overwrites the earlier value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // Each case clears its own bit: if only id (bit 0) and name (bit 4) arrive,
                    // mask0 ends as 0xffffffee and the other eight properties take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    instagram = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("instagram", "instagram", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isSmsOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSmsOn",
                        "isSmsOn", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    membership = membershipAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("membership", "membership", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    masters = mutableListOfMasterAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("masters", "masters", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is Kotlin's default-argument constructor: the ten properties, then
        // the Int mask and the marker type, which is passed as null.
        val localConstructor: Constructor<Studio> = this.constructorRef ?:
        Studio::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Membership::class.java,
            MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(id, token, phoneNumber, password, name, address,
            instagram, isSmsOn, membership, masters, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Studio?) {
        // A null Studio cannot be written without a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All ten keys are always written, defaults included, so output read back by fromJson sets
        // every property explicitly.
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("token")
        stringAdapter.toJson(writer, value.token)

        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)

        writer.name("password")
        stringAdapter.toJson(writer, value.password)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("address")
        stringAdapter.toJson(writer, value.address)

        writer.name("instagram")
        stringAdapter.toJson(writer, value.instagram)

        writer.name("isSmsOn")
        booleanAdapter.toJson(writer, value.isSmsOn)

        writer.name("membership")
        membershipAdapter.toJson(writer, value.membership)

        writer.name("masters")
        mutableListOfMasterAdapter.toJson(writer, value.masters)

        writer.endObject()
    }
}
