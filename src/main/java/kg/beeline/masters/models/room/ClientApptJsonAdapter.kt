/*
 * Converts ClientAppt to and from a JSON object with keys id, amount, description, startDate and
 * services, handing each value to a Moshi adapter built once in the constructor. Reading collects
 * the fields that are present and records which ones were seen in a bit mask. It then builds the
 * object through the class's default-argument constructor, which is found by reflection and
 * cached. Writing always emits all five keys in that fixed order, and startDate goes through the
 * @DateString-qualified adapter in both directions.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kg.beeline.masters.retrofit.moshi.adapters.DateString
import java.lang.reflect.Constructor

class ClientApptJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientAppt>() {
    /**
     * A name's position in this list is the index selectName returns in fromJson, so reordering
     * the names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "description",
            "startDate", "services")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "description")

    // The qualifier is read back from this field to build the adapter
    @field:DateString
    private val longAtDateStringAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(javaClass, "longAtDateStringAdapter"), "startDate")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
            moshi.adapter<MutableList<String>>(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "services")

    @Volatile
    private var constructorRef: Constructor<ClientAppt>? = null

    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("ClientAppt").append(')').toString()

    override fun fromJson(reader: JsonReader): ClientAppt {
        var id: Long = 0L
        var amount: Int = 0
        var description: String? = null
        var startDate: Long = 0L
        var services: MutableList<String>? = null
        // All bits set means every parameter takes its default, and each field that is read clears
        // its own bit (id is bit 0, services is bit 4). Example: if only id and amount are
        // present, the mask is 0xfffffffc, so description, startDate and services default to "", 0
        // and an empty list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws instead of falling back to the default.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startDate = longAtDateStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    services = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services", "services", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra JSON
                    // properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the five property types followed by the mask and the marker; the mask
        // tells the constructor which parameters to replace with their declared defaults.
        val localConstructor: Constructor<ClientAppt> = this.constructorRef ?:
                ClientAppt::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // description and services may still be null here, but their mask bits are then set, so
        // the defaults are used instead.
        return localConstructor.newInstance(id,
                amount,
                description,
                startDate,
                services,
                mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: ClientAppt?) {
        if (value == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("startDate")
        longAtDateStringAdapter.toJson(writer, value.startDate)
        writer.name("services")
        mutableListOfStringAdapter.toJson(writer, value.services)
        writer.endObject()
    }
}
