/*
 * Converts WithdrawResult to and from a JSON object with the keys customerId, amount and masterId,
 * using Moshi's Long and Int adapters for the values. fromJson reads the keys in any order into
 * nullable locals and skips unknown keys. Only after the object closes does it check that every
 * field arrived. A missing key therefore fails with missingProperty, while an explicit JSON null
 * fails earlier, inside the loop, with unexpectedNull. toJson writes the three keys in a fixed
 * order.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WithdrawResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WithdrawResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "amount", "masterId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "customerId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WithdrawResult").append(')') }

  override fun fromJson(reader: JsonReader): WithdrawResult {
    var customerId: Long? = null
    var amount: Int? = null
    var masterId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 customerId, 1 amount, 2 masterId), or -1
      // for any other name; if a key is repeated, it is read again and the last value wins.
      when (reader.selectName(options)) {
        0 -> customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customerId", reader)
        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        2 -> masterId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterId",
            "masterId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown key and skipValue consumes its whole value, nested objects
          // or arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WithdrawResult(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        masterId = masterId ?: throw Util.missingProperty("masterId", "masterId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WithdrawResult?) {
    if (value == null) {
      // Null is rejected instead of being written as JSON null; a caller that needs nullable
      // output must wrap this adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    longAdapter.toJson(writer, value.customerId)
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("masterId")
    longAdapter.toJson(writer, value.masterId)
    writer.endObject()
  }
}
