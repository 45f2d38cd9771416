/*
 * Spinner entry with a label and an integer value; toString returns the label for display.
 */
package kg.beeline.masters.models

data class ExperienceItem(
    override val label: String,
    val value: Int
) : SpinnerItemBase() {
    override fun toString(): String {
        return label
    }
}
