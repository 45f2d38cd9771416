/*
 * Converts ProfileEntity to and from a JSON object with fourteen keys. Each value goes to a Moshi
 * adapter for its type, and these adapters are obtained once when the adapter is built. Reading
 * walks the object key by key and records each key it sees by clearing one bit in an int mask. It
 * then passes the values and the mask to a constructor found by reflection and cached in
 * constructorRef. Writing emits every property under its key in a fixed order. The key order in
 * options sets the index selectName returns, so it must stay in step with the when branches, the
 * mask bits and the constructor argument list.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kg.beeline.masters.models.PublishStatus

class ProfileEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileEntity>() {
    /**
     * The position in this list is what selectName returns: "id" is 0 and "photos" is 13, and
     * index n pairs with mask bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "masterId",
            "fullName", "avatar", "address", "averageGrade", "viewCount", "about", "materials",
            "experience", "latitude", "longitude", "status", "photos")

    /**
     * One adapter per value type serves every property of that type, and the trailing name only
     * labels it; for example, longAdapter reads both id and masterId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet<Annotation>(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "fullName")

    /**
     * This is kept apart from stringAdapter because avatar is the only property read here that may
     * be null; every other read throws on a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet<Annotation>(), "avatar")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(),
            "viewCount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet<Annotation>(), "latitude")

    private val publishStatusAdapter: JsonAdapter<PublishStatus> =
            moshi.adapter(PublishStatus::class.java, emptySet<Annotation>(), "status")

    /**
     * It is built from the parameterized type List<PhotoEntity> so that each list element is
     * decoded with the PhotoEntity type.
     */
    private val listOfTypeAdapter: JsonAdapter<List<PhotoEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PhotoEntity::class.java),
            emptySet<Annotation>(), "photos")

    /**
     * It is filled on the first fromJson call and then reused. Volatile makes the stored reference
     * visible across threads, and two concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProfileEntity)"
    }

    override fun fromJson(reader: JsonReader): ProfileEntity {
        // These zero and null starting values are used only as filler when a key is absent, in
        // which case the matching mask bit stays set and the constructor applies its default
        // instead.
        var id = 0L
        var masterId = 0L
        var fullName: String? = null
        var avatar: String? = null
        var address: String? = null
        var averageGrade: String? = null
        var viewCount = 0
        var about: String? = null
        var materials: String? = null
        var experience = 0
        var latitude = 0.0
        var longitude = 0.0
        var status: PublishStatus? = null
        var photos: List<PhotoEntity>? = null
        // All 32 bits set means every parameter takes its default, and reading the key at option
        // index n clears bit n. For example, an object with only id and fullName leaves mask = -1
        // and ~1 and ~4 = 0xfffffffa, so only those two read values are used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, and clearing a
            // bit that is already clear changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property throws through Util.unexpectedNull,
                    // which names both the property and the JSON key, before the mask is changed.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    masterId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterId",
                            "masterId", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
                            "fullName", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null is accepted here and still clears bit 3, so an explicit null
                    // replaces any default for avatar.
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                            "address", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    averageGrade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageGrade",
                            "averageGrade", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    viewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewCount",
                            "viewCount", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about",
                            "about", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    materials = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("materials",
                            "materials", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    experience = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experience",
                            "experience", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "latitude", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "longitude", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    status = publishStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    photos = listOfTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos",
                            "photos", reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                -1 -> {
                    // This branch runs when the key is not in options. The name and its whole
                    // value, nested or not, are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The synthetic default-args constructor fills in defaults for properties whose mask bit is still set
        val localConstructor: Constructor<ProfileEntity> = this.constructorRef
                ?: ProfileEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                PublishStatus::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments must match the parameter types given to getDeclaredConstructor exactly:
        // the fourteen values, then the mask, then null for the constructor marker.
        return localConstructor.newInstance(
                id,
                masterId,
                fullName,
                avatar,
                address,
                averageGrade,
                viewCount,
                about,
                materials,
                experience,
                latitude,
                longitude,
                status,
                photos,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written in the same order as options, whether or not a value
        // equals its default.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("masterId")
        longAdapter.toJson(writer, value.masterId)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("avatar")
        // avatar goes through the nullable adapter, so a null value is handed to Moshi instead of
        // being rejected.
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("averageGrade")
        stringAdapter.toJson(writer, value.averageGrade)
        writer.name("viewCount")
        intAdapter.toJson(writer, value.viewCount)
        writer.name("about")
        stringAdapter.toJson(writer, value.about)
        writer.name("materials")
        stringAdapter.toJson(writer, value.materials)
        writer.name("experience")
        intAdapter.toJson(writer, value.experience)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("status")
        publishStatusAdapter.toJson(writer, value.status)
        writer.name("photos")
        listOfTypeAdapter.toJson(writer, value.photos)
        writer.endObject()
    }
}
