/*
 * Pairs an integer start and end, and the class itself enforces no ordering between them.
 */
package kg.beeline.masters.models

data class TimeRange(val start: Int, val end: Int)
