/*
 * Moshi adapter for MembershipPlan that uses the same scheme as the Membership adapter. fromJson
 * clears bit 0 for name and bit 1 for price, skips unknown keys, and calls the cached
 * default-argument constructor. toJson always writes both keys.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kg.beeline.masters.models.Member

@Suppress("unused")
class MembershipPlanJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipPlan>() {
    /**
     * Member is converted by whatever adapter Moshi supplies for that type; a JSON null is turned
     * into an exception below.
     */
    private val nullableMemberAdapter = moshi.adapter<Member>(Member::class.java, emptySet(), "name")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "price")
    private val options = JsonReader.Options.of("name", "price")

    override fun fromJson(reader: JsonReader): MembershipPlan? {
        reader.beginObject()
        // Each field read clears its bit; the synthetic constructor uses defaults for bits still set.
        var mask = -1
        // Stays null when name is absent; bit 0 then remains set and the constructor substitutes
        // Member.ALL.
        var member: Member? = null
        var price = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    member = nullableMemberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looked up once and kept in the volatile field below; its parameters are name, price, the
        // Int mask and the marker.
        val localConstructor: Constructor<MembershipPlan> = this.constructorRef ?: run {
            MembershipPlan::class.java.getDeclaredConstructor(
                Member::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        // Example: {"price":50} clears bit 1 only, giving mask 0xFFFFFFFD (-3), so the result is
        // MembershipPlan(Member.ALL, 50).
        return localConstructor.newInstance(
            member,
            price,
            mask,
            null
        )
    }

    @Volatile
    private var constructorRef: Constructor<MembershipPlan>? = null

    /**
     * Accepts non-null values only; price goes through intAdapter, so it is written as a JSON
     * number.
     */
    override fun toJson(writer: JsonWriter, value: MembershipPlan?) {
        if (value == null) throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("name")
        nullableMemberAdapter.toJson(writer, value.name)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(MembershipPlan).
     */
    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("MembershipPlan").append(')')
        return sb.toString()
    }
}
