/*
 * Describes one master's binding to a studio: ids, name, phone, bind status and permissions. It is
 * parcelable for Android, serialized by a generated Moshi adapter, and every property has a
 * default.
 */
package kg.beeline.masters.models.room

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kg.beeline.masters.models.BindStatus

@kotlinx.android.parcel.Parcelize
@JsonClass(generateAdapter = true)
data class StudioMaster(
    var masterId: Long = 0,
    var studioId: Long = 0,
    var masterName: String = "",
    var phoneNumber: String = "",
    var status: BindStatus = BindStatus.PENDING,
    var permissions: Permissions = Permissions()
): Parcelable
