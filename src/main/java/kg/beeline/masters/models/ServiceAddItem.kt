/*
 * Named entry whose mutable checked flag changes its equality and hash.
 */
package kg.beeline.masters.models

data class ServiceAddItem(val name: String, var isChecked: Boolean = false)
