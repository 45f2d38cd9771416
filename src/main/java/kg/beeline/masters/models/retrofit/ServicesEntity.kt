package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass
import kg.beeline.masters.models.ServiceItem

/**
 * Holds a list of ServiceItem values under its single data property.
 */
@JsonClass(generateAdapter = true)
data class ServicesEntity(
  val data: List<ServiceItem>
)
