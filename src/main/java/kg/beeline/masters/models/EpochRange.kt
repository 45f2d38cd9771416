/*
 * Immutable pair of Long start and end values; nothing enforces that start comes first.
 */
package kg.beeline.masters.models

data class EpochRange(val start: Long, val end: Long)
