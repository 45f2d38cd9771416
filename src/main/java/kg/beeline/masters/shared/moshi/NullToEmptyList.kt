/*
 * JSON qualifier that StringListAdapter matches, so a null string list is read as an empty list.
 */
package kg.beeline.masters.shared.moshi

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToEmptyList
