/*
 * Converts StatisticsDto to and from a JSON object with four integer keys, all read and written
 * through one shared Int adapter. Parsing collects each value into a nullable local and skips
 * unknown keys. Only after the object closes does it check that every key arrived, so a missing
 * key fails with its name, while an explicit null fails as soon as it is read.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatisticsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatisticsDto>() {
    /**
     * The index order matches the when branches in fromJson, from 0 totalAppointments through 3
     * totalCostTo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalAppointments",
            "totalClients", "totalCostFrom", "totalCostTo")

    /**
     * One Int adapter serves all four fields, since they share the same type and carry no
     * qualifiers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "totalAppointments")

    /**
     * Capacity 35 is the exact length of the result: 21 + 13 + 1 characters.
     */
    override fun toString(): String = StringBuilder(35)
            .append("GeneratedJsonAdapter(")
            .append("StatisticsDto")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): StatisticsDto {
        // The nullable locals let the final check tell a missing key, which is still null, from a
        // present one. A repeated key keeps the last value.
        var totalAppointments: Int? = null
        var totalClients: Int? = null
        var totalCostFrom: Int? = null
        var totalCostTo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalAppointments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAppointments",
                        "totalAppointments", reader)
                1 -> totalClients = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalClients",
                        "totalClients", reader)
                2 -> totalCostFrom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCostFrom",
                        "totalCostFrom", reader)
                3 -> totalCostTo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCostTo",
                        "totalCostTo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested content included, must be consumed
                    // so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared, and missingProperty names that
        // key. Example: {"totalAppointments":3,"totalClients":2,"totalCostFrom":100} fails on
        // totalCostTo.
        return StatisticsDto(
                totalAppointments = totalAppointments ?: throw Util.missingProperty("totalAppointments",
                        "totalAppointments", reader),
                totalClients = totalClients ?: throw Util.missingProperty("totalClients",
                        "totalClients", reader),
                totalCostFrom = totalCostFrom ?: throw Util.missingProperty("totalCostFrom",
                        "totalCostFrom", reader),
                totalCostTo = totalCostTo ?: throw Util.missingProperty("totalCostTo",
                        "totalCostTo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StatisticsDto?) {
        // A null value throws here, while wrapping the adapter with nullSafe() writes a JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalAppointments")
        intAdapter.toJson(writer, value.totalAppointments)
        writer.name("totalClients")
        intAdapter.toJson(writer, value.totalClients)
        writer.name("totalCostFrom")
        intAdapter.toJson(writer, value.totalCostFrom)
        writer.name("totalCostTo")
        intAdapter.toJson(writer, value.totalCostTo)
        writer.endObject()
    }
}
