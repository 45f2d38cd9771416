/*
 * JSON model holding one required name, handled by SpecLabelJsonAdapter.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecLabel(val name: String)
