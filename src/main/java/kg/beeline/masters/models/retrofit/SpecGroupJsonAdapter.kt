/*
 * Converts SpecGroup to and from a JSON object with name and services. fromJson maps each name
 * through the options table to index 0 or 1, reads the value with a string adapter or a
 * list-of-GroupService adapter from Moshi, and skips unknown names. Unlike the SmsDto and
 * SpecLabel adapters, a missing field does not throw: it falls back to the same empty defaults the
 * SpecGroup constructor declares, though an explicit JSON null still throws.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SpecGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "services")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * A parameterized type makes Moshi resolve the list adapter for GroupService elements, not a
     * raw list.
     */
    private val mutableListOfGroupServiceAdapter: JsonAdapter<MutableList<GroupService>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, GroupService::class.java),
            emptySet(),
            "services"
        )

    override fun toString(): String {
        val adapterName = "GeneratedJsonAdapter"
        val totalAdapterLength = adapterName.length + "SpecGroup".length + 2 // '(' and ')'
        val builder = StringBuilder(totalAdapterLength).append(adapterName).append('(').append("SpecGroup").append(')')
        return builder.toString()
    }

    override fun toJson(writer: JsonWriter, value: SpecGroup?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")

        stringAdapter.toJson(writer, value.name)

        writer.name("services")

        mutableListOfGroupServiceAdapter.toJson(writer, value.services)
        writer.endObject()


    }

    override fun fromJson(reader: JsonReader): SpecGroup {
        var tmpName_0 : String? = null
        // Null means not yet seen; JSON null is already rejected in the loop, so null afterwards
        // only means absent.
        var tmpServices_1 : MutableList<GroupService>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    tmpName_0 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)

                }
                1 -> {
                    tmpServices_1 = mutableListOfGroupServiceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("services", "services", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties fall back to the constructor defaults
        if (tmpName_0 == null) {
            tmpName_0 = ""
        }
        // For input {"name":"Plumbing"} services stays null through the loop and becomes an empty
        // mutable list here.
        if (tmpServices_1 == null) {
            tmpServices_1 = mutableListOf()
        }
        return SpecGroup(
            name = tmpName_0,
            services = tmpServices_1
        )
    }
}
