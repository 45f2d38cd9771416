/*
 * Two-state enum, CREATE or PREVIEW, held as the status of VacationItem.
 */
package kg.beeline.masters.models

enum class VacationStatus{ CREATE, PREVIEW }
