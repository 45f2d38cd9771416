/*
 * Declares a marker annotation with no members that is retained at runtime.
 */
package kg.beeline.masters.dialogs.cost

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class CostPickerMaker
