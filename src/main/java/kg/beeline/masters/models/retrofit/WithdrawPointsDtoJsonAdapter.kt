/*
 * Converts WithdrawPointsDto to and from JSON. Reading matches keys against a two-entry option
 * list, routes customerId through a Long adapter and points through an Int adapter, and skips
 * anything else. The object is constructed only once both values are present after the closing
 * brace. Writing emits customerId, then points.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WithdrawPointsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WithdrawPointsDto>() {
    /**
     * Index 0 selects customerId and index 1 selects points in the when below, so the order must
     * stay aligned with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "points")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "customerId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    /**
     * Capacity 39 equals the output length: 21 prefix characters, 17 for the class name, one
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WithdrawPointsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WithdrawPointsDto {
        var customerId: Long? = null
        var points: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, since values are collected into locals before the
            // object is built.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customerId = longAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customerId", reader)
                    }
                }
                1 -> {
                    points = intAdapter.fromJson(reader)
                    if (points == null) {
                        throw Util.unexpectedNull("points", "points", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each elvis throws when its key never appeared; for example {"points": 5} fails on
        // customerId before points is checked.
        return WithdrawPointsDto(
                customerId = customerId ?: throw Util.missingProperty("customerId",
                    "customerId", reader),
                points = points ?: throw Util.missingProperty("points", "points", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawPointsDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        longAdapter.toJson(writer, value.customerId)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.endObject()
    }
}
