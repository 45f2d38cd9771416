/*
 * Pairs a minute count with a text label; equality compares both.
 */
package kg.beeline.masters.models

data class SchedInterval(val minutes: Int, val label: String)
