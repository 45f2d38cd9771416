/*
 * Converts Config to and from a six-key JSON object with Moshi. fromJson reads keys in any order
 * and records in a bit mask which ones arrived. It then passes the values and the mask to Config's
 * defaults-aware constructor, which it finds by reflection once and caches. toJson writes all six
 * keys in a fixed order.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Config>() {
    /**
     * selectName returns positions in this list, so the when branches 0 to 5 depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "latestVersion",
         "helpNumber", "video1", "video2", "intervals")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
         "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
         "latestVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
         emptySet(), "helpNumber")

    /**
     * The element type is boxed Integer because list elements are objects, not primitive ints.
     */
    private val mutableListOfIntAdapter: JsonAdapter<MutableList<Int>> =
         moshi.adapter<MutableList<Int>>(Types.newParameterizedType(MutableList::class.java,
         Int::class.javaObjectType), emptySet(), "intervals")

    /**
     * Volatile so a constructor stored by one thread is visible to others; threads racing on the
     * first parse may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Config>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "Config" + ")"

    override fun fromJson(reader: JsonReader): Config {
        // Starts with all bits set, and each key read clears its own bit (id is bit 0, intervals
        // is bit 5). A bit left set tells the constructor to use that property's default.
        var mask0 = -1
        // These are placeholders for primitives: if the key is absent, its bit stays set and the
        // constructor replaces the value with the default.
        var id: Long? = 0L
        var latestVersion: Int? = 0
        var helpNumber: String? = null
        var video1: String? = null
        var video2: String? = null
        var intervals: MutableList<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a known key throws; only an absent key falls back
                    // to the default.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // For example, if only id and intervals arrive, bits 0 and 5 are cleared and
                    // mask0 goes from 0xffffffff to 0xffffffde, so the other four properties take
                    // defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    latestVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latestVersion", "latestVersion", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    helpNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("helpNumber", "helpNumber", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    video1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video1",
                        "video1", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    video2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video2",
                        "video2", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    intervals = mutableListOfIntAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("intervals", "intervals", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Config>? = this.constructorRef
        return if (localConstructor == null) {
            // The six property types come first, then the int mask and the marker type, matching
            // the newInstance arguments, where the marker is passed as null.
            val constructor = Config::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(id, latestVersion, helpNumber, video1, video2, intervals,
                    mask0, null)
        } else {
            localConstructor.newInstance(id, latestVersion, helpNumber, video1, video2, intervals,
                     mask0, null)
        }
    }

    /**
     * Every property is written, defaults included, so the output always carries all six keys.
     */
    override fun toJson(writer: JsonWriter, value: Config?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("latestVersion")
        intAdapter.toJson(writer, value.latestVersion)
        writer.name("helpNumber")
        stringAdapter.toJson(writer, value.helpNumber)
        writer.name("video1")
        stringAdapter.toJson(writer, value.video1)
        writer.name("video2")
        stringAdapter.toJson(writer, value.video2)
        writer.name("intervals")
        mutableListOfIntAdapter.toJson(writer, value.intervals)
        writer.endObject()
    }
}
