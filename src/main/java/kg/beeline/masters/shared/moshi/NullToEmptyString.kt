/*
 * JSON qualifier that sends a String through NullToEmptyStringAdapter, so a JSON null is read as
 * "".
 */
package kg.beeline.masters.shared.moshi

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToEmptyString
