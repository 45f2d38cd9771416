/*
 * Builds the NavDirections that leave the service screen. Only action_service_add carries an
 * argument, a SpecParcelable stored under the key "speciality"; action_specialities carries none,
 * and the subscribe, subscribe dialog and letter dialog actions are delegated to
 * ServicesGraphDirections.
 */
package kg.beeline.masters.ui.service

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import kg.beeline.masters.R
import kg.beeline.masters.ServicesGraphDirections
import kg.beeline.masters.models.parcelable.SpecParcelable

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class ServiceFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal speciality compare equal.
     */
    private data class ActionServiceAdd(val speciality: SpecParcelable) : NavDirections {
        override fun getActionId(): Int = R.id.action_service_add

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Unlike ServiceFragmentArgs, a type that is neither Parcelable nor Serializable
            // throws here instead of leaving the Bundle empty; the receiving screen must read the
            // same "speciality" key.
            if (Parcelable::class.java.isAssignableFrom(SpecParcelable::class.java)) {
                result.putParcelable("speciality", this.speciality as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpecParcelable::class.java)) {
                result.putSerializable("speciality", this.speciality as Serializable)
            } else {
                throw UnsupportedOperationException(SpecParcelable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionSpecialities(): NavDirections = ActionOnlyNavDirections(R.id.action_specialities)

        fun actionServiceAdd(speciality: SpecParcelable): NavDirections = ActionServiceAdd(speciality)

        fun actionSubscribeDialog(textResId: Int): NavDirections = ServicesGraphDirections.actionSubscribeDialog(textResId)

        fun actionSubscribe(): NavDirections = ServicesGraphDirections.actionSubscribe()

        fun actionDialogLetter(): NavDirections = ServicesGraphDirections.actionDialogLetter()
    }
}
