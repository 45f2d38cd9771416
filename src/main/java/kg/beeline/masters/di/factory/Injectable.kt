/*
 * Marker interface with no members; fragments implementing it are injected on creation.
 */
package kg.beeline.masters.di.factory

interface Injectable
