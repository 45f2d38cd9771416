/*
 * Enroll item wrapping a Speciality and taking its name from it.
 */
package kg.beeline.masters.models

import kg.beeline.masters.models.room.Speciality

data class EnrollSpec(val spec: Speciality) : EnrollItemBase() {
    override val name: String
        get() = spec.name
}
