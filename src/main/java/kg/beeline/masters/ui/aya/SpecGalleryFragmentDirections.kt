/*
 * Builds the navigation actions that leave the gallery screen. actionSpecImg returns a private
 * NavDirections that pairs R.id.action_spec_img with photoInfo packed into a Bundle. The other
 * three factories hand off to AyaGraphDirections. The private constructor leaves the companion
 * factories as the only way in.
 */
package kg.beeline.masters.ui.aya

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.beeline.masters.AyaGraphDirections
import kg.beeline.masters.R
import kg.beeline.masters.models.parcelable.PhotoInfo

class SpecGalleryFragmentDirections private constructor() {
    private data class ActionSpecImg(
            val photoInfo: PhotoInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_spec_img

        /**
         * photoInfo is stored under "photoInfo", as a Parcelable if PhotoInfo implements that
         * interface and as a Serializable otherwise. The destination must read the same key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PhotoInfo::class.java)) {
                result.putParcelable("photoInfo", this.photoInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhotoInfo::class.java)) {
                result.putSerializable("photoInfo", this.photoInfo as Serializable)
            } else {
                throw UnsupportedOperationException(PhotoInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionSpecImg(photoInfo: PhotoInfo): NavDirections = ActionSpecImg(photoInfo)

        fun actionSubscribeDialog(@StringRes textResId: Int): NavDirections =
                AyaGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = AyaGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = AyaGraphDirections.actionDialogLetter()
    }
}
