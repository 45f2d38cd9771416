/*
 * Reads and writes PhotoAddEntity as a JSON object with the keys specialityId, labels and url,
 * using one Moshi adapter per value type. fromJson collects the values into locals and records in
 * a bit mask which optional keys were seen. It then builds the object through a constructor that
 * is looked up by reflection once and cached. That constructor also takes a Uri that never appears
 * in the JSON, so it is always passed null and left to its default. toJson writes the same three
 * keys and nothing else.
 */
package kg.beeline.masters.models.retrofit

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotoAddEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoAddEntity>() {
    /**
     * The order of the names sets the index selectName returns: 0 for specialityId, 1 for labels,
     * 2 for url, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("specialityId", "labels", "url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "specialityId")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter<MutableList<String>>(Types.newParameterizedType(MutableList::class.java,
        String::class.java), emptySet(), "labels")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<PhotoAddEntity>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PhotoAddEntity").append(')') }

    override fun fromJson(reader: JsonReader): PhotoAddEntity {
        var specialityId: Long? = null
        var labels: MutableList<String>? = null
        var url: String? = null
        // All bits start set, and a set bit makes the constructor use that parameter's default.
        // Bit positions follow parameter order: 1 is labels, 2 is the Uri and 3 is url.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here, while a missing key fails later when the
                    // constructor arguments are built.
                    specialityId = this.longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("specialityId", "specialityId", reader)
                    }
                1 -> {
                    labels = this.mutableListOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("labels", "labels", reader)
                    // For example, with only specialityId and labels present, mask0 ends as
                    // 0xfffffffd, so the Uri and url keep their defaults.
                    mask0 = mask0 and 0xfffffffd.toInt()
                    }
                2 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null url replaces
                    // the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up on first use and stored in the volatile field. Concurrent
        // first calls may each look it up, which only repeats the reflection.
        @Suppress("UNCHECKED_CAST")
        val localConstructorRef = this.constructorRef ?: PhotoAddEntity::class.java
                .getDeclaredConstructor(Long::class.java, MutableList::class.java,
                Uri::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // labels is still null when its key was absent, but its bit is still set, so the default
        // applies. The trailing null fills the marker slot.
        return localConstructorRef.newInstance(
            specialityId ?: throw Util.missingProperty("specialityId", "specialityId", reader),
            labels,
            null,
            url,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: PhotoAddEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("specialityId")
        this.longAdapter.toJson(writer, value.specialityId)
        writer.name("labels")
        // toMutableList copies labels into a new list to match the list adapter's type.
        this.mutableListOfStringAdapter.toJson(writer, value.labels.toMutableList())
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
