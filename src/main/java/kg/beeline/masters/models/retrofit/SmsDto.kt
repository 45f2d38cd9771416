/*
 * Holds one JSON flag, smsOn, read and written by SmsDtoJsonAdapter.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsDto(val smsOn: Boolean)
