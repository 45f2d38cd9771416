/*
 * JSON qualifier that sends an Int through NullToZeroIntAdapter, so a JSON null is read as 0.
 */
package kg.beeline.masters.shared.moshi

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToZeroInt
