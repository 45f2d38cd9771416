/*
 * Converts Master objects to and from JSON objects with Moshi, using one child adapter for each
 * field type. fromJson reads keys in any order and matches each to an index in options. It stores
 * the value in a local and clears that index's bit in a mask. It then calls Master's
 * default-arguments constructor, which it finds by reflection and caches in constructorRef, so
 * that keys the JSON left out take Master's defaults. toJson always writes all sixteen keys in one
 * fixed order. The JSON keys "pushSetting" and "masterServices" map to the properties pushSettings
 * and specialities.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kg.beeline.masters.models.AUTHOR

/**
 * The Moshi instance is used only while the fields are set up, to fetch the child adapters; it is
 * not kept.
 */
class MasterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Master>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, and index n
     * is also bit n of the mask. Reordering or inserting names would make a key fill the wrong
     * local or clear the wrong default bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "phoneNumber",
        "fullName",
        "address",
        "instagram",
        "isSmsOn",
        "permissions",
        "pushSetting",
        "schedule",
        "cashback",
        "studioId",
        "author",
        "isStudioMember",
        "membership",
        "token",
        "masterServices"
    )

    /**
     * Shared by id and studioId, which both read and write a primitive long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by phoneNumber, fullName, address, instagram and token.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")


    /**
     * Shared by isSmsOn and isStudioMember.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSmsOn")

    private val permissionsAdapter: JsonAdapter<Permissions> = moshi.adapter(Permissions::class.java,
        emptySet(), "permissions")

    private val pushSettingsAdapter: JsonAdapter<PushSettings> = moshi.adapter(PushSettings::class.java,
        emptySet(), "pushSettings")

    private val masterScheduleAdapter: JsonAdapter<MasterSchedule> = moshi.adapter(
        MasterSchedule::class.java,
        emptySet(), "schedule")

    private val cashbackAdapter: JsonAdapter<Cashback> = moshi.adapter(Cashback::class.java,
        emptySet(), "cashback")

    private val authorAdapter: JsonAdapter<AUTHOR> = moshi.adapter(AUTHOR::class.java, emptySet(),
        "author")

    private val membershipAdapter: JsonAdapter<Membership> = moshi.adapter(Membership::class.java,
        emptySet(), "membership")

    /**
     * A parameterized List<Speciality> type is built so that Moshi knows the element type; this
     * adapter handles the JSON key "masterServices".
     */
    private val specialitiesAdapter: JsonAdapter<List<Speciality>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Speciality::class.java),
        emptySet(), "specialities")

    /**
     * Holds the reflected constructor after the first fromJson call. Volatile makes a constructor
     * stored by one thread visible to the others. Two threads racing on the first call each look
     * it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Master>? = null

    override fun toString(): String {
        // 28 is exactly the length of "GeneratedJsonAdapter(Master)", so the builder never has to
        // grow.
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Master").append(')')
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Master {
        // These starting values are placeholders. For any field whose mask bit is still set, the
        // constructor ignores the passed value and uses Master's own default.
        var id: Long = 0
        var phoneNumber: String? = null
        var fullName: String? = null
        var address: String? = null
        var instagram: String? = null
        var isSmsOn: Boolean = false
        var permissions: Permissions? = null
        var pushSettings: PushSettings? = null
        var schedule: MasterSchedule? = null
        var cashback: Cashback? = null
        var studioId: Long = 0
        var author: AUTHOR? = null
        var isStudioMember: Boolean = false
        var membership: Membership? = null
        var token: String? = null
        var specialities: List<Speciality>? = null

        // Each bit cleared marks a field read from JSON; set bits tell the
        // synthetic constructor to use the default value instead.
        var mask: Int
        reader.beginObject()
        // All 32 bits set (-1): every field starts as "use the default" until its key is read.
        mask = 0.inv()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a key throws, naming both the property and the
                    // JSON key, while a missing key simply keeps the default.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clears bit 0. For example, if only id and fullName are read, the mask
                    // becomes -1 & ~1 & ~4 = 0xfffffffa, and every other field takes its default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    fullName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    address = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    instagram = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instagram", "instagram", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    isSmsOn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSmsOn", "isSmsOn", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    permissions = permissionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    // The JSON key is "pushSetting", so the error passes the property name and the
                    // JSON name separately.
                    pushSettings = pushSettingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pushSettings", "pushSetting", reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    schedule = masterScheduleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("schedule", "schedule", reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    cashback = cashbackAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashback", "cashback", reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    studioId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("studioId", "studioId", reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    author = authorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("author", "author", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    isStudioMember = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isStudioMember", "isStudioMember", reader)
                    mask = mask and 0xffffefff.toInt()
                }

                13 -> {
                    membership = membershipAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("membership", "membership", reader)
                    mask = mask and 0xffffdfff.toInt()
                }

                14 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                    mask = mask and 0xffffbfff.toInt()
                }

                15 -> {
                    // Read from the JSON key "masterServices" but stored as specialities; bit 15
                    // is the last one used.
                    specialities = specialitiesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("specialities", "masterServices", reader)
                    mask = mask and 0xffff7fff.toInt()
                }
            }
        }
        // Consumes the closing brace, so that a reader holding this object inside a larger
        // document stays in the right position.
        reader.endObject()
        // The volatile field is read once into a local, so the null check and the use see the same
        // value.
        val localConstructor: Constructor<Master>? = this.constructorRef
        return if (localConstructor == null) {
            // The argument types are the sixteen property types in options order, then the Int
            // mask and the default-constructor marker, which together make up the signature of
            // Kotlin's default-arguments constructor. If Master had no such constructor, this
            // lookup would throw.
            val constructor = Master::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Permissions::class.java,
                PushSettings::class.java,
                MasterSchedule::class.java,
                Cashback::class.java,
                Long::class.javaPrimitiveType,
                AUTHOR::class.java,
                Boolean::class.javaPrimitiveType,
                Membership::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Stored so that later calls skip the reflective lookup.
            this.constructorRef = constructor
            constructor
        } else {
            // The mask tells the constructor which arguments to replace with defaults, and null
            // fills the marker parameter. Any exception thrown inside Master's constructor comes
            // out wrapped by reflection.
            localConstructor
        }.newInstance(
            id,
            phoneNumber,
            fullName,
            address,
            instagram,
            isSmsOn,
            permissions,
            pushSettings,
            schedule,
            cashback,
            studioId,
            author,
            isStudioMember,
            membership,
            token,
            specialities,
            mask,
            null
        )
    }

    /**
     * Writes every property, including ones still at their defaults, so the output always has all
     * sixteen keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: Master?) {
        if (value == null) {
            // This adapter accepts only non-null values; nullSafe() gives a version that writes
            // JSON null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("instagram")
        stringAdapter.toJson(writer, value.instagram)
        writer.name("isSmsOn")
        booleanAdapter.toJson(writer, value.isSmsOn)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        // Written as "pushSetting" to match the key that fromJson reads, so a written Master reads
        // back the same.
        writer.name("pushSetting")
        pushSettingsAdapter.toJson(writer, value.pushSettings)
        writer.name("schedule")
        masterScheduleAdapter.toJson(writer, value.schedule)
        writer.name("cashback")
        cashbackAdapter.toJson(writer, value.cashback)
        writer.name("studioId")
        longAdapter.toJson(writer, value.studioId)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("isStudioMember")
        booleanAdapter.toJson(writer, value.isStudioMember)
        writer.name("membership")
        membershipAdapter.toJson(writer, value.membership)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        // Written as "masterServices", matching options index 15, rather than under the property
        // name specialities.
        writer.name("masterServices")
        specialitiesAdapter.toJson(writer, value.specialities)
        writer.endObject()
    }
}
