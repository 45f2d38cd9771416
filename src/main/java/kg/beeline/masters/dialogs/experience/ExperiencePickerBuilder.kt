/*
 * experiencePicker { } configures an ExperiencePickerBuilder and turns it into an
 * ExperiencePicker.
 */
package kg.beeline.masters.dialogs.experience

@ExperiencePickerMaker
class ExperiencePickerBuilder {
    var totalMonth: Int = 0
    var year: Int = 0
    var month: Int = 0
    var maxYear: Int = 20
    var confirmListener: ((Int) -> Unit)? = null

    /**
     * A non-zero totalMonth wins; otherwise year and month are combined, so year 1 and month 3
     * give 15.
     */
    fun build(): ExperiencePicker {
        if (totalMonth == 0) {
            totalMonth = year * 12 + month
        }
        return ExperiencePicker(totalMonth, maxYear, confirmListener)
    }
}

inline fun experiencePicker(init: ExperiencePickerBuilder.() -> Unit): ExperiencePicker {
    return ExperiencePickerBuilder().apply(init).build()
}
