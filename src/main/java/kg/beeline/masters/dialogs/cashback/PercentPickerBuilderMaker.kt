/*
 * Marks the percent builder as a DSL scope, which limits implicit receivers in nested blocks.
 */
package kg.beeline.masters.dialogs.cashback

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@DslMarker
annotation class PercentPickerBuilderMaker
