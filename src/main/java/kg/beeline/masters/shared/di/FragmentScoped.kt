/*
 * Defines a javax.inject scope, kept at runtime, that can be applied to classes, type uses and
 * functions like binding methods.
 */
package kg.beeline.masters.shared.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Scope
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(value = AnnotationRetention.RUNTIME)
annotation class FragmentScoped
