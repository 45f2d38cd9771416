/*
 * Reads and writes GroupService as a JSON object with a name string. An absent name does not fail:
 * fromJson leaves its holder null and substitutes the empty string after endObject, so {} yields
 * name "". An explicit null still throws, so {"name": null} is rejected rather than defaulted.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupServiceJsonAdapter(moshi: Moshi) : JsonAdapter<GroupService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Sized exactly: 20 for the adapter name, 12 for GroupService and 2 for the parentheses, 34 in
     * all.
     */
    override fun toString(): String {
        val adapterName = "GeneratedJsonAdapter"
        val totalAdapterLength = adapterName.length + "GroupService".length + 2 // '(' and ')'
        val builder = StringBuilder(totalAdapterLength).append(adapterName).append('(').append("GroupService").append(')')
        return builder.toString()
    }

    override fun toJson(writer: JsonWriter, value: GroupService?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * Keeps the last name seen when the object repeats it. Unknown names are skipped together with
     * their values, so the reader stays aligned on the next name.
     */
    override fun fromJson(reader: JsonReader): GroupService {
        var tmpName_0 : String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    tmpName_0 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name falls back to the constructor default
        if (tmpName_0 == null) {
            tmpName_0 = ""
        }
        return GroupService(
            name = tmpName_0
        )
    }
}
