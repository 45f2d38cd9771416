/*
 * Models a JSON body carrying a list of speciality ids as longs.
 */
package kg.beeline.masters.models.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddSpecsEntity(val specialityIds: List<Long>)
