/*
 * Checkable enroll item wrapping a Service; its name is read from the service on every access.
 */
package kg.beeline.masters.models

import kg.beeline.masters.models.room.Service

data class EnrollService(
    val service: Service,
    var isChecked: Boolean = false
) : EnrollItemBase() {
    override val name: String
        get() = service.name
}
