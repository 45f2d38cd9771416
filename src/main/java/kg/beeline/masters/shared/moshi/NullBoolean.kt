/*
 * JSON qualifier that sends a Boolean through NullBooleanAdapter, so a JSON null is read as false.
 */
package kg.beeline.masters.shared.moshi

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullBoolean
