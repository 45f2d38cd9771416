/*
 * Runtime-retained Moshi qualifier that sends a Long property through the string conversions in
 * DateStringAdapter.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateString
