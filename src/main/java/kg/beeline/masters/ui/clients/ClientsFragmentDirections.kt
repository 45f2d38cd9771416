/*
 * Builds NavDirections for navigating out of the clients screen. ActionClientsDetails carries a
 * ClientDetails and packs it into the Bundle under the key "client" for action_clients_details.
 * The remaining factories delegate to ProfileGraphDirections.
 */
package kg.beeline.masters.ui.clients

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.beeline.masters.ProfileGraphDirections
import kg.beeline.masters.R
import kg.beeline.masters.models.parcelable.ClientDetails

/**
 * The private constructor means only the companion's factory functions are meant to be used.
 */
class ClientsFragmentDirections private constructor() {
  private data class ActionClientsDetails(
    val client: ClientDetails
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_clients_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check happens at runtime: Parcelable is tried first, then Serializable, and a
      // type that is neither makes getArguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(ClientDetails::class.java)) {
        result.putParcelable("client", this.client as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClientDetails::class.java)) {
        result.putSerializable("client", this.client as Serializable)
      } else {
        throw UnsupportedOperationException(ClientDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionClientsDetails(client: ClientDetails): NavDirections =
        ActionClientsDetails(client)

    fun actionSubscribeDialog(textResId: Int): NavDirections =
        ProfileGraphDirections.actionSubscribeDialog(textResId)

    fun actionSubscribe(): NavDirections = ProfileGraphDirections.actionSubscribe()

    fun actionDialogLetter(): NavDirections = ProfileGraphDirections.actionDialogLetter()
  }
}
