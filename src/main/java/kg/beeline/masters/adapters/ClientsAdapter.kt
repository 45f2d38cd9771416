/*
 * Shows clients as list rows in one of two modes fixed at construction. In normal mode each row
 * has call and WhatsApp icons and a menu that blocks the client; in blacklist mode those icons are
 * hidden and the menu's delete action unblocks the client instead. Callbacks are kept in nullable
 * fields set through the setters and read only when a tap happens, so they can be set before or
 * after binding. The clients list and the phone-visibility flag are read only during binding, and
 * changing them does not call notify, so the caller must refresh the rows.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kg.beeline.masters.R
import kg.beeline.masters.models.room.ClientBase
import kg.beeline.masters.utils.visible

class ClientsAdapter(
    private val isBlacklistMode: Boolean = false
) : RecyclerView.Adapter<ClientsAdapter.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter.
     */
    var clients: List<ClientBase> = listOf()
    private var clickListener: ((ClientBase) -> Unit)? = null
    private var onWhatsApp: ((String) -> Unit)? = null
    private var onPhoneCall: ((String) -> Unit)? = null
    private var onBlock: ((ClientBase) -> Unit)? = null
    private var onUnblock: ((ClientBase) -> Unit)? = null
    private var showPhoneNumber = true


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(client: ClientBase) {
            // The avatar letter is the uppercased first character, so "anna" gives 'A'; a blank
            // name gives an empty label.
            val label = if (client.fullName.isNotBlank()) {
                client.fullName[0].uppercaseChar()
            } else ""

            itemView.findViewById<TextView>(R.id.client_label).text = label.toString()
            itemView.findViewById<TextView>(R.id.client_name).text = client.fullName
            itemView.findViewById<TextView>(R.id.client_phone).text = client.phoneNumber

            itemView.findViewById<ImageView>(R.id.client_wa).visible(!isBlacklistMode)
            itemView.findViewById<ImageView>(R.id.client_call).visible(!isBlacklistMode)

            // These calls decide the final state. The phone text follows showPhoneNumber alone,
            // but both icons need showPhoneNumber and normal mode. For example, hiding numbers in
            // normal mode hides the text and both icons.
            itemView.findViewById<TextView>(R.id.client_phone).visible(showPhoneNumber)
            itemView.findViewById<ImageView>(R.id.client_wa).visible(showPhoneNumber && !isBlacklistMode)
            itemView.findViewById<ImageView>(R.id.client_call).visible(showPhoneNumber && !isBlacklistMode)

            if (isBlacklistMode) {
                bindAsBlockedClient(client)
            } else {
                bindAsClient(client)
                // Call and WhatsApp taps pass the phone number, not the whole client.
                itemView.findViewById<ImageView>(R.id.client_call).setOnClickListener {
                    onPhoneCall?.invoke(client.phoneNumber)
                }
                itemView.findViewById<ImageView>(R.id.client_wa).setOnClickListener {
                    onWhatsApp?.invoke(client.phoneNumber)
                }
            }

            // The row click is set in both modes.
            itemView.setOnClickListener {
                clickListener?.invoke(client)
            }
        }

        private fun bindAsClient(client: ClientBase) {
            // A new menu is built on every bind and anchored to the dots icon; its listener
            // captures this bind's client, so a recycled row acts on the client it currently
            // shows.
            val popupMenu = PopupMenu(itemView.context, itemView.findViewById<ImageView>(R.id.client_dots))
            popupMenu.inflate(R.menu.menu_block_client)

            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_block -> {
                        onBlock?.invoke(client)
                    }
                }
                // Returns true for any item, so every menu click counts as handled.
                true
            }

            itemView.findViewById<ImageView>(R.id.client_dots).setOnClickListener {
                popupMenu.show()
            }
        }

        private fun bindAsBlockedClient(client: ClientBase) {
            val popupMenu = PopupMenu(itemView.context, itemView.findViewById<ImageView>(R.id.client_dots))
            // In blacklist mode the delete item is routed to the unblock callback.
            popupMenu.inflate(R.menu.menu_delete)

            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_delete -> {
                        onUnblock?.invoke(client)
                    }
                }
                true
            }

            itemView.findViewById<ImageView>(R.id.client_dots).setOnClickListener {
                popupMenu.show()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches it itself.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_client, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(clients[position])
    }

    override fun getItemCount(): Int = clients.size

    fun setOnClickListener(listener: (ClientBase) -> Unit) {
        this.clickListener = listener
    }

    fun setWhatsAppListener(listener: (String) -> Unit) {
        onWhatsApp = listener
    }

    fun setPhoneCallListener(listener: (String) -> Unit) {
        onPhoneCall = listener
    }

    fun setBlockListener(listener: (ClientBase) -> Unit) {
        onBlock = listener
    }

    fun setUnblockListener(listener: (ClientBase) -> Unit) {
        onUnblock = listener
    }

    /**
     * Only rows bound after this call reflect the change; visible rows keep their old state until
     * the caller notifies the adapter.
     */
    fun setShowPhoneNumber(show: Boolean) {
        showPhoneNumber = show
    }

}
