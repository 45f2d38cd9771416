/*
 * Holds a label with an optional url and a photoId that defaults to -1.
 */
package kg.beeline.masters.models

data class ServiceLabelItem(val label: String, var url: String? = null, var photoId: Long = -1)
