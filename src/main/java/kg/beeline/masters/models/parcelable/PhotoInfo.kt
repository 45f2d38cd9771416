/*
 * Describes a photo by its id, optional URL, owner profile, specialization and text labels, and
 * copies it to and from a Parcel in the order the constructor declares its fields.
 */
package kg.beeline.masters.models.parcelable

import android.os.Parcel
import android.os.Parcelable

data class PhotoInfo(
    val photoId: Long,
    val photoUrl: String?,
    var profileId: Long,
    val specId: Long,
    val specName: String,
    val labels: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(photoId)
        // photoUrl may be null and is read back with a plain readString, while specName is forced
        // non-null with !!.
        writeString(photoUrl)
        writeLong(profileId)
        writeLong(specId)
        writeString(specName)
        writeStringList(labels)
    }

    companion object CREATOR : Parcelable.Creator<PhotoInfo> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PhotoInfo(
                readLong(),
                readString(),
                readLong(),
                readLong(),
                readString()!!,
                createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PhotoInfo?> = arrayOfNulls(size)
    }
}
