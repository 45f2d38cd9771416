/*
 * Converts MasterUpdate to and from a JSON object with the keys id, fullName, address and
 * instagram. fromJson reads the keys in any order and records which ones arrived in a bitmask. It
 * then builds the object through a reflected constructor that takes that mask, so any absent key
 * falls back to its default. toJson always writes all four keys in a fixed order.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasterUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<MasterUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "address",
            "instagram")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fullName")

    @Volatile
    private var constructorRef: Constructor<MasterUpdate>? = null

    /**
     * Capacity 34 is the exact result length: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MasterUpdate").append(')')
    }

    override fun fromJson(reader: JsonReader): MasterUpdate {
        var id: Long = 0
        // Every bit starts set, and reading a property clears its bit: id is bit 0, fullName bit
        // 1, address bit 2, instagram bit 3. For example, JSON with only id and address gives -1 &
        // ~1 & ~4 = -6, leaving bits 1 and 3 set.
        var mask0 = -1
        var fullName: String? = null
        var address: String? = null
        var instagram: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while an absent key only leaves its bit
                    // set. A repeated key overwrites the earlier value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    instagram = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instagram", "instagram", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose mask bit is still set
        val localConstructor: Constructor<MasterUpdate>? = constructorRef ?:
                MasterUpdate::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter. id is passed even when unread, but the
        // constructor ignores it while its bit is set.
        return localConstructor!!.newInstance(
                id,
                fullName,
                address,
                instagram,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: MasterUpdate?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("instagram")
        stringAdapter.toJson(writer, value.instagram)
        writer.endObject()
    }
}
