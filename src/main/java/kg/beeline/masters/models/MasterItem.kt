/*
 * Wraps an optional Master; isSelected is declared in the class body, so equals and hashCode
 * ignore it.
 */
package kg.beeline.masters.models

import kg.beeline.masters.models.room.Master

data class MasterItem(
    val master: Master?
) {
    var isSelected = false
}
