/*
 * Base class for spinner entries: toString returns label, so views that render items through
 * toString show the label.
 */
package kg.beeline.masters.models

abstract class SpinnerItemBase {
    abstract val label: String
    override fun toString(): String {
        return label
    }
}
