/*
 * Models a JSON object holding one boolean field, exists.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountExistsDto(val exists: Boolean)
