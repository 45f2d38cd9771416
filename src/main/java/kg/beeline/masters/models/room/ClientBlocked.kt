/*
 * Holds the same fields as Client in a distinct type; as a data class, it never equals a Client,
 * even one with identical values.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientBlocked(
        override var id: Long = 0,
        override var masterId: Long = 0,
        override var fullName: String = "",
        override var phoneNumber: String = "",
        override var appointments: List<ClientAppt> = arrayListOf()
): ClientBase()
