/*
 * Client record implementing ClientBase for Moshi JSON mapping; every property has a default, so
 * Client() builds an empty one with id 0.
 */
package kg.beeline.masters.models.room

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Client(
        override var id: Long = 0,
        override var masterId: Long = 0,
        override var fullName: String = "",
        override var phoneNumber: String = "",
        override var appointments: List<ClientAppt> = arrayListOf()) :
        ClientBase()
