/*
 * Converts PhotoUpdateEntity to and from a JSON object with the keys id and labels. fromJson
 * accepts the keys in any order and skips unknown ones. It then calls the data class constructor
 * directly, because both fields are required and have no defaults. toJson writes both keys in a
 * fixed order.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhotoUpdateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoUpdateEntity>() {
    /**
     * Index 0 maps to id and index 1 maps to labels in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "labels")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter<MutableList<String>>(Types.newParameterizedType(MutableList::class.java,
        String::class.java), emptySet(), "labels")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PhotoUpdateEntity").append(')') }

    override fun fromJson(reader: JsonReader): PhotoUpdateEntity {
        var id: Long? = null
        var labels: MutableList<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id or labels throws at once instead of being stored.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> labels = this.mutableListOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("labels", "labels", reader)
            }
        }
        reader.endObject()
        // Keys absent from the object leave their locals null and fail here. For example, {"id":5}
        // throws missingProperty for labels.
        return PhotoUpdateEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            labels = labels ?: throw Util.missingProperty("labels", "labels", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PhotoUpdateEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("labels")
        // The list is written as it is, without the copy the add adapter makes.
        this.mutableListOfStringAdapter.toJson(writer, value.labels)
        writer.endObject()
    }
}
