/*
 * Shows one client's appointment records as list rows, each with its date, cost, the services one
 * per line, and a comment button that appears only when the record has a description. A caller
 * fills the rows with update and can register one handler with setOnCommentClickListener; the
 * handler receives the description text when the button is tapped.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R
import kg.beeline.masters.models.room.ClientAppt
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.visible

class ClientRecordsAdapter : RecyclerView.Adapter<ClientRecordsAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by update and read by position in onBindViewHolder, so positions always
     * index the latest list.
     */
    private var clients = listOf<ClientAppt>()

    /**
     * Stays null until a handler is registered, so taps before that do nothing; it is read at tap
     * time, so registering after rows are bound still works.
     */
    private var commentClickListener: ((String) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(client: ClientAppt) {
            val date = Converters.epochToFullDateString(itemView.context, client.startDate)
            // An amount of 500 gives the text "500 c".
            val cost = "${client.amount} c"

            // Joins the services one per line, so ["Cut", "Dye"] becomes "Cut\nDye" once the last
            // break is trimmed; an empty list leaves the builder empty and the blank check below
            // skips trimming, which would otherwise call setLength(-1).
            val services = StringBuilder()
            for (s in client.services) {
                services.append(s)
                services.append("\n")
            }

            // Remove the trailing line break
            if (services.isNotBlank()) services.setLength(services.length - 1)

            // Visibility and the click handler both depend on the same blank check; the else
            // branch clears the handler so a recycled row keeps no lambda from a client bound
            // earlier.
            itemView.findViewById<MaterialButton>(R.id.record_comment).visible(client.description.isNotBlank())
            if (client.description.isNotBlank()) {
                itemView.findViewById<MaterialButton>(R.id.record_comment).setOnClickListener {
                    commentClickListener?.invoke(client.description)
                }
            } else {
                itemView.findViewById<MaterialButton>(R.id.record_comment).setOnClickListener(null)
            }
            itemView.findViewById<TextView>(R.id.record_date).text = date
            itemView.findViewById<TextView>(R.id.record_cost).text = cost
            itemView.findViewById<TextView>(R.id.record_services).text = services.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_client_appt, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(clients[position])
    }

    override fun getItemCount(): Int = clients.size

    /**
     * Every row is redrawn with no diffing, so callers pass the full list each time.
     */
    fun update(clientsList: List<ClientAppt>) {
        clients = clientsList
        notifyDataSetChanged()
    }

    fun setOnCommentClickListener(commentClickListener: (String) -> Unit) {
        this.commentClickListener = commentClickListener
    }
}
