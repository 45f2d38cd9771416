/*
 * Makes a spec id, label and optional url Parcelable, so the item can be written to a Parcel and
 * rebuilt from it. writeToParcel and createFromParcel must use the same field order.
 */
package kg.beeline.masters.models

import android.os.Parcel
import android.os.Parcelable

data class SpecPhotoItem(val specId: Long, val label: String, var url: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the reads in createFromParcel: the long first, then label,
        // then url.
        parcel.writeLong(specId)
        parcel.writeString(label)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpecPhotoItem> {
        override fun createFromParcel(parcel: Parcel): SpecPhotoItem {
            // label is declared non-null, so a null read throws here, while url may stay null.
            return SpecPhotoItem(parcel.readLong(), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<SpecPhotoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecPhotoItem> = Creator()
    }

}
