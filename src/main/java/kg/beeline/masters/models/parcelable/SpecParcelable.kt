/*
 * Passes an id and a name through an Android Parcel, writing them and reading them back in the
 * same order.
 */
package kg.beeline.masters.models.parcelable

import android.os.Parcel
import android.os.Parcelable

data class SpecParcelable(val id: Long, val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecParcelable> {
        override fun createFromParcel(parcel: Parcel): SpecParcelable {
            // Reads the long and then the string, mirroring writeToParcel; a null string throws on
            // the assertion.
            return SpecParcelable(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SpecParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
