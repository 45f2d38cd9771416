/*
 * Applies one null-to-default rule to two types, Membership and MembershipPlan, on properties
 * marked @NullToDefaultModel. A JSON null reads as a default-constructed instance, and any other
 * value is handed to the unqualified adapter for that type.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kg.beeline.masters.models.room.Membership
import kg.beeline.masters.models.room.MembershipPlan

class NullMembershipAdapter {
    @FromJson
    fun fromJsonMembership(
        @NullToDefaultModel reader: JsonReader,
        delegate: JsonAdapter<Membership>
    ): Membership {
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Membership>()
            ?: Membership()
        else delegate.fromJson(reader)!!
    }

    /**
     * Moshi tells this method apart from the Membership one by its return type together with the
     * qualifier.
     */
    @FromJson
    fun fromJsonMembershipPlan(
        @NullToDefaultModel reader: JsonReader,
        delegate: JsonAdapter<MembershipPlan>
    ): MembershipPlan {
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<MembershipPlan>()
            ?: MembershipPlan()
        else delegate.fromJson(reader)!!
    }

    /**
     * Returning the value unchanged makes Moshi write it with the unqualified Membership adapter,
     * so the output is ordinary JSON for that type.
     */
    @ToJson
    fun toJsonMembership(@NullToDefaultModel name: Membership): Membership {
        return name
    }

    @ToJson
    fun toJsonMembershipPlan(@NullToDefaultModel name: MembershipPlan): MembershipPlan {
        return name
    }
}
