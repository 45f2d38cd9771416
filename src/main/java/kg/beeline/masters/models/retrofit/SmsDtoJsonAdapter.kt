/*
 * Converts SmsDto to and from a JSON object with one boolean field, smsOn. Reading walks the
 * object's names, matches them against the options table and hands each value to a boolean adapter
 * taken from Moshi; writing emits the same single field. The field is required both ways: a null
 * SmsDto, a JSON null or an absent smsOn all throw rather than yield a default.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SmsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("smsOn")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "smsOn"
    )

    override fun toString(): String {
        val adapterName = "GeneratedJsonAdapter"
        // The capacity is exact: 20 + 6 + 2 = 28 characters.
        val totalAdapterLength = adapterName.length + "SmsDto".length + 2 // '(' and ')'
        val builder = StringBuilder(totalAdapterLength).append(adapterName).append('(').append("SmsDto").append(')')
        return builder.toString()
    }

    override fun toJson(writer: JsonWriter, value: SmsDto?) {
        when(value) {
            null -> throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("smsOn")

                booleanAdapter.toJson(writer, value.smsOn)
                writer.endObject()
            }
        }
    }

    override fun fromJson(reader: JsonReader): SmsDto {
        // Stays null until smsOn is read, so absence is detectable after the loop.
        var tmpSmsOn_0 : Boolean? = null

        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    tmpSmsOn_0 = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("smsOn", "smsOn", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmsDto(
            smsOn = tmpSmsOn_0 ?: throw Util.missingProperty("smsOn", "smsOn", reader)
        )
    }
}
