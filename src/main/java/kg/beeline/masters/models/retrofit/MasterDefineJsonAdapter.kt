/*
 * Converts MasterDefine to and from a four-field JSON object, with the key "exists" standing for
 * the property isExists. fromJson matches each key against an options table and parses the value
 * with a per-type adapter from Moshi. It keeps the results in nullable locals until the object
 * ends, then builds the record, throwing for any field that was absent or null. toJson writes the
 * same four keys in a fixed order, so its output reads back through fromJson.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MasterDefineJsonAdapter(moshi: Moshi) : JsonAdapter<MasterDefine>() {
    /**
     * The order here fixes the indices selectName returns (exists=0, masterId=1, masterName=2,
     * phoneNumber=3), and these must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exists", "masterId", "masterName", "phoneNumber")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isExists")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "masterId")
    /**
     * This single String adapter is shared by both masterName and phoneNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "masterName")

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(").append("MasterDefine").append(')') }
    }

    override fun fromJson(reader: JsonReader): MasterDefine {
        // Nullable locals let the code tell "absent" apart from a real value: false or 0 is still
        // non-null, so it counts as present.
        var isExists: Boolean? = null
        var masterId: Long? = null
        var masterName: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values, so extra server
            // fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isExists = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExists", "exists", reader)
                }
                1 -> {
                    masterId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterId", "masterId", reader)
                }
                2 -> {
                    masterName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("masterName", "masterName", reader)
                }
                3 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so input {"exists":true} fails on masterId first, and the
        // error names both the property and the JSON key.
        return MasterDefine(
                isExists = isExists ?: throw Util.missingProperty("isExists", "exists", reader),
                masterId = masterId ?: throw Util.missingProperty("masterId", "masterId", reader),
                masterName = masterName ?: throw Util.missingProperty("masterName", "masterName", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MasterDefine?) {
        // Null is rejected outright; callers needing null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key written is "exists" rather than the property name, so the output matches the key
        // that fromJson expects.
        writer.name("exists")
        booleanAdapter.toJson(writer, value.isExists)
        writer.name("masterId")
        longAdapter.toJson(writer, value.masterId)
        writer.name("masterName")
        stringAdapter.toJson(writer, value.masterName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
