/*
 * Runtime-retained Moshi qualifier that routes a property to the adapter methods in this package
 * that declare it, which turn JSON null into a default instance.
 */
package kg.beeline.masters.retrofit.moshi.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullToDefaultModel
