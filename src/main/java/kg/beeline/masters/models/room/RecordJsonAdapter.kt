/*
 * Converts Record objects to and from JSON objects with Moshi, mapping JSON keys such as "amount"
 * and "amountType" onto Record's cost properties. Delegate adapters for each value type are
 * obtained once from the Moshi instance at construction and shared by both directions. fromJson
 * reads keys in any order into local variables, tracks in a bit mask which keys were seen, and
 * builds the Record through its Kotlin default-argument constructor so that absent keys keep
 * Record's own defaults. That constructor is found by reflection on first use and cached in
 * constructorRef. toJson writes all sixteen keys in a fixed order.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kg.beeline.masters.models.CostType
import kg.beeline.masters.retrofit.moshi.adapters.DateString

class RecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Record>() {

    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson switch on, so inserting or reordering a name shifts every later branch and its mask
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "masterID",
            "amount", "amountFrom", "amountTo", "amountType", "userName", "userPhone", "startDate",
            "endDate", "isMock", "isOnline", "customerId", "duration", "description", "services")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * The last argument only labels lookup errors; this one Int adapter is reused for amount,
     * amountFrom, amountTo and duration.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "cost")

    private val costTypeAdapter: JsonAdapter<CostType> =
            moshi.adapter(CostType::class.java, emptySet(), "costType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userName")

    @field:DateString
    private val longAtDateStringAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(javaClass,
                    "longAtDateStringAdapter"), "startDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isMock")

    private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "services")

    @Volatile
    private var constructorRef: Constructor<Record>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Record").append(')')
    }

    /**
     * A JSON null for any known key throws, while an absent key leaves its local at a placeholder
     * and its mask bit set.
     */
    override fun fromJson(reader: JsonReader): Record {
        var id = 0.toLong()
        var master = 0.toLong()
        var cost = 0
        var costFrom = 0
        var costTo = 0
        var costType: CostType? = null
        var userName: String? = null
        var userPhone: String? = null
        var startDate = 0.toLong()
        var endDate = 0.toLong()
        var isMock = false
        var isOnline = false
        var customerId = 0.toLong()
        var duration = 0
        var description: String? = null
        var services: List<String>? = null
        // All 32 bits start set, and each key read clears its own bit, from bit 0 for "id" to bit
        // 15 for "services". For example, reading only "id" and "amount" gives -1 and ~1 and ~4,
        // which is 0xFFFFFFFA, so the constructor takes id and cost from JSON and uses defaults
        // for the other fourteen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already cleared changes nothing.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    master = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterID",
                            "masterID", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cost = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost",
                            "amount", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    costFrom = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costFrom",
                            "amountFrom", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    costTo = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costTo",
                            "amountTo", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    costType = this.costTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "costType", "amountType", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                            "userName", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    userPhone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPhone",
                            "userPhone", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    startDate = this.longAtDateStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("startDate", "startDate", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    endDate = this.longAtDateStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                            "endDate", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isMock = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMock",
                            "isMock", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isOnline = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isOnline", "isOnline", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    customerId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customerId", "customerId", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    duration = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    services = this.mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "services", "services", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // The volatile field is read once so that the null check and the use below see the same
        // value.
        val localConstructor: Constructor<Record>? = this.constructorRef
        return if (localConstructor == null) {
            // The parameter types must match Record's synthetic default-argument constructor: the
            // sixteen property types, then an Int mask and the marker class. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val tmp = Record::class.java.getDeclaredConstructor(
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    java.lang.Integer.TYPE,
                    CostType::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Long.TYPE,
                    java.lang.Integer.TYPE,
                    String::class.java,
                    MutableList::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            tmp.also {
                this.constructorRef = it
            }
        } else {
            // Placeholders for absent keys, such as 0 or null, are passed but replaced because
            // their mask bits are still set; the final null only fills the marker parameter.
            localConstructor
        }.newInstance(
                id,
                master,
                cost,
                costFrom,
                costTo,
                costType,
                userName,
                userPhone,
                startDate,
                endDate,
                isMock,
                isOnline,
                customerId,
                duration,
                description,
                services,
                mask0,
                null
        )
    }

    /**
     * Writes every property, including ones equal to their defaults, under the same JSON names
     * that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: Record?) {
        // A null Record is rejected here; callers that want JSON null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("masterID")
        this.longAdapter.toJson(writer, value.masterID)
        writer.name("amount")
        this.intAdapter.toJson(writer, value.cost)
        writer.name("amountFrom")
        this.intAdapter.toJson(writer, value.costFrom)
        writer.name("amountTo")
        this.intAdapter.toJson(writer, value.costTo)
        writer.name("amountType")
        this.costTypeAdapter.toJson(writer, value.costType)
        writer.name("userName")
        this.stringAdapter.toJson(writer, value.userName)
        writer.name("userPhone")
        this.stringAdapter.toJson(writer, value.userPhone)
        writer.name("startDate")
        // Dates go through the same qualified adapter that is used when reading, not through
        // longAdapter.
        this.longAtDateStringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        this.longAtDateStringAdapter.toJson(writer, value.endDate)
        writer.name("isMock")
        this.booleanAdapter.toJson(writer, value.isMock)
        writer.name("isOnline")
        this.booleanAdapter.toJson(writer, value.isOnline)
        writer.name("customerId")
        this.longAdapter.toJson(writer, value.customerId)
        writer.name("duration")
        this.intAdapter.toJson(writer, value.duration)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("services")
        this.mutableListOfStringAdapter.toJson(writer, value.services)
        writer.endObject()
    }
}
