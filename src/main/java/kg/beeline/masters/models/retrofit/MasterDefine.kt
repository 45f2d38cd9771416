/*
 * A Parcelable data record holding an existence flag, an id, a name and a phone number, read from
 * JSON key "exists" into isExists.
 */
package kg.beeline.masters.models.retrofit

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MasterDefine(
        @Json(name = "exists") var isExists: Boolean,
        var masterId: Long,
        var masterName: String,
        var phoneNumber: String
): Parcelable
