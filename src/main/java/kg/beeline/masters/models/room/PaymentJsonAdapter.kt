/*
 * Converts Payment objects to and from JSON objects through Moshi. fromJson walks the object's
 * names and matches each one to an index in the options table. It reads each value with the shared
 * long or int adapter into a local variable and builds a single Payment once the loop ends. toJson
 * writes all six fields in a fixed order under the same key names. Keys outside the table are
 * skipped, so extra fields are tolerated, but an explicit JSON null for a known key throws.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on it,
     * so reordering these names means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
            "id",
            "masterID",
            "studioID",
            "start_period",
            "end_period",
            "amount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): Payment {
        // A key missing from the input leaves its local at zero, matching the Payment defaults;
        // for example, {"id":5} yields a Payment with masterID 0 and amount 0.
        var id = 0L
        var masterID = 0L
        var studioID = 0L
        var startPeriod = 0L
        var endPeriod = 0L
        var amount = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> masterID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterID", "masterID", reader)
                2 -> studioID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studioID", "studioID", reader)
                3 -> startPeriod = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startPeriod", "start_period", reader)
                4 -> endPeriod = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endPeriod", "end_period", reader)
                5 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left just past this object for
        // whatever reads next.
        reader.endObject()
        return Payment(
                id = id,
                masterID = masterID,
                studioID = studioID,
                startPeriod = startPeriod,
                endPeriod = endPeriod,
                amount = amount)
    }

    override fun toJson(writer: JsonWriter, value: Payment?) {
        if(value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("masterID")
        longAdapter.toJson(writer, value.masterID)
        writer.name("studioID")
        longAdapter.toJson(writer, value.studioID)
        writer.name("start_period")
        longAdapter.toJson(writer, value.startPeriod)
        writer.name("end_period")
        longAdapter.toJson(writer, value.endPeriod)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Payment)"
    }
}
