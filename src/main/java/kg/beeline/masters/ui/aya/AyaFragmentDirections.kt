/*
 * Builds the NavDirections for each destination reachable from the main Aya screen. Actions
 * without arguments wrap an action id in ActionOnlyNavDirections. Two private data classes pack
 * their argument into a Bundle under a fixed key. The subscribe and letter actions forward to
 * AyaGraphDirections. Callers reach all of these only through the companion factories, because the
 * class itself cannot be constructed.
 */
package kg.beeline.masters.ui.aya

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import kg.beeline.masters.AyaGraphDirections
import kg.beeline.masters.R
import kg.beeline.masters.models.SpecPhotoItem

class AyaFragmentDirections private constructor() {
    private data class ActionGallery(val speciality: SpecPhotoItem) : NavDirections {
        override fun getActionId(): Int = R.id.action_gallery

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Chooses how to store the item by checking its class at runtime; if both interfaces
            // apply, Parcelable is used.
            if (Parcelable::class.java.isAssignableFrom(SpecPhotoItem::class.java)) {
                result.putParcelable("speciality", this.speciality as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpecPhotoItem::class.java)) {
                result.putSerializable("speciality", this.speciality as Serializable)
            } else {
                // Reached only when SpecPhotoItem implements neither interface, so navigation
                // fails while the arguments are being built.
                throw UnsupportedOperationException(SpecPhotoItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Because this data class holds an array, its equality compares the array reference, not the
     * array's contents.
     */
    private data class ActionRequirementsDialog(val fields: Array<String>) : NavDirections {
        override fun getActionId(): Int = R.id.action_requirements_dialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("fields", this.fields)
            return result
        }
    }

    companion object {
        fun actionProfileEdit(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_edit)

        fun actionDescription(): NavDirections = ActionOnlyNavDirections(R.id.action_description)

        fun actionSched(): NavDirections = ActionOnlyNavDirections(R.id.action_sched)

        fun actionGallery(speciality: SpecPhotoItem): NavDirections = ActionGallery(speciality)

        fun actionServices(): NavDirections = ActionOnlyNavDirections(R.id.action_services)

        fun actionRequirementsDialog(fields: Array<String>): NavDirections = ActionRequirementsDialog(fields)

        fun actionSubscribeDialog(textResId: Int): NavDirections = AyaGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = AyaGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = AyaGraphDirections.actionDialogLetter()
    }
}
