/*
 * Two-constant enum; a when expression over it must handle both SPECIALITIES and ADD_MASTER.
 */
package kg.beeline.masters.models

enum class UserDirections {
    SPECIALITIES, ADD_MASTER
}
