/*
 * Holds a spec id and name, plus mutable isChecked and isPersists flags and a localId that
 * defaults to 0.
 */
package kg.beeline.masters.models

data class SpecItem(
        val id: Long,
        val name: String,
        var isChecked: Boolean = false,
        var isPersists: Boolean = false,
        var localId: Long = 0
)
