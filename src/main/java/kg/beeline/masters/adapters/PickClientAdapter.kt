/*
 * Shows a list of ClientBase records as item_client rows and reports the client of a tapped row to
 * one callback. The caller assigns clients and registers the callback with setOnClickListener.
 * Each row's click handler reads clickListener when the tap happens, so a listener set after
 * binding still receives clicks.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.room.ClientBase
import kg.beeline.masters.utils.visible

class PickClientAdapter : RecyclerView.Adapter<PickClientAdapter.ViewHolder>() {

    /**
     * Assigning a new list calls no notify method, so the caller must notify the adapter itself.
     */
    var clients: List<ClientBase> = listOf()

    private var clickListener: ((ClientBase) -> Unit)? = null

    override fun getItemCount(): Int = clients.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_client, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(clients[position])
    }

    fun setOnClickListener(listener: (ClientBase)->Unit){
        this.clickListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(client: ClientBase) {
            // The label is the first character of the name in upper case, so "anna" gives "A"; a
            // blank name gives an empty label.
            var label = if (client.fullName.isNotBlank()) Character.toUpperCase(client.fullName.first()).toString() else ""
            itemView.findViewById<TextView>(R.id.client_label).setText(label)
            itemView.findViewById<TextView>(R.id.client_name).setText(client.fullName)
            itemView.findViewById<TextView>(R.id.client_phone).setText(client.phoneNumber)

            // The three action icons of item_client are all passed to visible(false) in this
            // picking list.
            itemView.findViewById<ImageView>(R.id.client_wa).visible(false)
            itemView.findViewById<ImageView>(R.id.client_call).visible(false)
            itemView.findViewById<ImageView>(R.id.client_dots).visible(false)

            // Each bind replaces the row's previous listener, so a recycled row reports only the
            // client it was last bound to.
            itemView.setOnClickListener {
                clickListener?.invoke(client)
            }
        }
    }
}
