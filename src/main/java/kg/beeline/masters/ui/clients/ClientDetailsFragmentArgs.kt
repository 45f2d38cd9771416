/*
 * Moves the single required client argument into and out of a Bundle under the key "client".
 * toBundle picks putParcelable or putSerializable at runtime, depending on which interface
 * ClientDetails implements. fromBundle mirrors that check, sets a class loader, and rejects a
 * missing key or a null value with IllegalArgumentException.
 */
package kg.beeline.masters.ui.clients

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.beeline.masters.models.parcelable.ClientDetails

data class ClientDetailsFragmentArgs(
    val client: ClientDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientDetailsFragmentArgs {
            // Without this class loader the bundle could not rebuild the app's own ClientDetails
            // class when reading it.
            bundle.setClassLoader(ClientDetailsFragmentArgs::class.java.classLoader)
            val __client : ClientDetails?
            if (bundle.containsKey("client")) {
                if (Parcelable::class.java.isAssignableFrom(ClientDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(ClientDetails::class.java)) {
                    __client = bundle.get("client") as ClientDetails?
                } else {
                    throw UnsupportedOperationException(ClientDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, separately from a key that is
                // absent.
                if (__client == null) {
                    throw IllegalArgumentException("Argument \"client\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"client\" is missing and does not have an android:defaultValue")
            }
            return ClientDetailsFragmentArgs(__client)
        }
    }
}
