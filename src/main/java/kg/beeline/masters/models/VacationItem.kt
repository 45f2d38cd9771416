/*
 * Pairs a label with a VacationStatus; both properties are var, so instances change in place.
 */
package kg.beeline.masters.models

data class VacationItem(
    var status: VacationStatus,
    var label: String
)
