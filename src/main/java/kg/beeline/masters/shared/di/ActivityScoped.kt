/*
 * Declares a runtime-retained javax.inject scope annotation with Kotlin's default targets.
 */
package kg.beeline.masters.shared.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ActivityScoped
