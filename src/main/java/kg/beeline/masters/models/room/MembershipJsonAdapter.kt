/*
 * Moshi adapter that reads and writes Membership as a JSON object. fromJson matches each name
 * against the options table and parses its value with a per-type adapter. It records in a bit mask
 * which fields appeared, then builds the object through the Kotlin default-argument constructor,
 * which it looks up once and caches. toJson writes all seven fields in a fixed order. Absent keys
 * take the data class defaults, while explicit JSON nulls throw.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MembershipJsonAdapter(moshi: Moshi) : JsonAdapter<Membership>() {
    /**
     * Shared by isTrial and isPro; a JSON null makes it return null, which the reads below turn
     * into an exception rather than a default.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "isTrial"
    )
    /**
     * Shared by all four Long fields.
     */
    private val nullableLongAdapter = moshi.adapter<Long>(
        Long::class.java, emptySet(), "trialStart"
    )
    private val nullableMembershipPlanAdapter = moshi.adapter<MembershipPlan>(
        MembershipPlan::class.java, emptySet(), "membershipPlan"
    )
    /**
     * These indices are the branch numbers in fromJson, so reordering the names would put values
     * into the wrong fields; index 3 is the JSON key for isPro.
     */
    private val options = JsonReader.Options.of(
        "isTrial",
        "trialStart",
        "trialEnd",
        "isProAccount",
        "membershipPlan",
        "subscriptionPeriodStart",
        "subscriptionPeriodEnd"
    )

    override fun fromJson(reader: JsonReader): Membership? {
        reader.beginObject()
        // Each field read clears its bit; the synthetic constructor uses defaults for bits still set.
        var mask = -1
        // Placeholders only: while a field's mask bit stays set, the constructor ignores this
        // value and uses the declared default.
        var isTrial = false
        var trialStart = 0L
        var trialEnd = 0L
        var isPro = false
        var membershipPlan: MembershipPlan? = null
        var subscriptionPeriodStart = 0L
        var subscriptionPeriodEnd = 0L

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isTrial = nullableBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isTrial", "isTrial", reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    trialStart = nullableLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trialStart", "trialStart", reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    trialEnd = nullableLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trialEnd", "trialEnd", reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // The error names both the Kotlin property and the JSON key, which differ only
                    // for this field.
                    isPro = nullableBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPro", "isProAccount", reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    membershipPlan =
                        nullableMembershipPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "membershipPlan", "membershipPlan", reader
                        )
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    subscriptionPeriodStart = nullableLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subscriptionPeriodStart", "subscriptionPeriodStart", reader
                        )
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    subscriptionPeriodEnd = nullableLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subscriptionPeriodEnd", "subscriptionPeriodEnd", reader
                        )
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // selectName returned -1 for a name not in options, so the name and its whole
                    // value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic constructor takes the seven fields, an Int mask and a marker; concurrent
        // first calls may each look it up and store it, and each finds the same constructor.
        val localConstructor: Constructor<Membership> = this.constructorRef ?: run {
            Membership::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                MembershipPlan::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // Example: {"trialStart":5,"isProAccount":true} clears bits 1 and 3, so mask is 0xFFFFFFF5
        // (-11); the constructor keeps 5 and true and takes defaults for the other five fields,
        // including MembershipPlan() in place of the null plan. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            isTrial,
            trialStart,
            trialEnd,
            isPro,
            membershipPlan,
            subscriptionPeriodStart,
            subscriptionPeriodEnd,
            mask,
            null
        )
    }

    @Volatile
    private var constructorRef: Constructor<Membership>? = null

    /**
     * Writes every field, defaults included, so the output always has seven keys; isPro goes out
     * as isProAccount, matching what fromJson reads. A null value throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Membership?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("isTrial")
        nullableBooleanAdapter.toJson(writer, value.isTrial)
        writer.name("trialStart")
        nullableLongAdapter.toJson(writer, value.trialStart)
        writer.name("trialEnd")
        nullableLongAdapter.toJson(writer, value.trialEnd)
        writer.name("isProAccount")
        nullableBooleanAdapter.toJson(writer, value.isPro)
        writer.name("membershipPlan")
        nullableMembershipPlanAdapter.toJson(writer, value.membershipPlan)
        writer.name("subscriptionPeriodStart")
        nullableLongAdapter.toJson(writer, value.subscriptionPeriodStart)
        writer.name("subscriptionPeriodEnd")
        nullableLongAdapter.toJson(writer, value.subscriptionPeriodEnd)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(Membership); 32 is only the builder's starting capacity.
     */
    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(").append("Membership").append(')')
        return sb.toString()
    }
}
