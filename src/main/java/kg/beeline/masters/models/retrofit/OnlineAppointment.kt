/*
 * Wraps a single Boolean flag and, unlike its neighbours, has no @JsonClass annotation.
 */
package kg.beeline.masters.models.retrofit

data class OnlineAppointment(
        val atOnlineAppointment: Boolean
)
