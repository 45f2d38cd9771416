/*
 * Common properties of Client and ClientBlocked, so code can handle either through one type.
 */
package kg.beeline.masters.models.room

abstract class ClientBase {
    abstract var id: Long

    abstract var masterId: Long
    abstract var fullName: String
    abstract var phoneNumber: String
    abstract var appointments: List<ClientAppt>
}
