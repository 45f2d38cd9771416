/*
 * Shows the masters bound to a studio with their name, phone and a coloured status line, and
 * reports row taps with the tapped StudioMaster. update replaces the list and redraws all rows.
 * The click listener is read when a tap happens, so it can be set through setOnClickListener
 * before or after rows are bound.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.BindStatus
import kg.beeline.masters.models.room.StudioMaster
import kotlinx.android.synthetic.main.item_master_info.view.*

class MastersInfoAdapter : RecyclerView.Adapter<MastersInfoAdapter.ViewHolder>() {

    private var masters = listOf<StudioMaster>()
    private var clickListener: ((StudioMaster) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_master_info,
            parent,
            false
        )
        return ViewHolder(v)
    }

    override fun getItemCount() = masters.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(masters[position])
    }

    fun update(masters: List<StudioMaster>) {
        this.masters = masters
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: ((StudioMaster) -> Unit)) {
        clickListener = listener
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: StudioMaster) {
            with(itemView) {
                master_name.text = item.masterName
                master_phone.text = item.phoneNumber
                // ACTIVE shows the active text in green, and PENDING shows the inactive text in
                // the error colour. Each branch sets both the text and the colour, so a recycled
                // row that switches between these two statuses does not keep the old styling.
                when (item.status) {
                    BindStatus.ACTIVE -> {
                        master_status.text = context.getString(R.string.master_status_active)
                        master_status.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
                    }
                    BindStatus.PENDING -> {
                        master_status.text = context.getString(R.string.master_status_inactive)
                        master_status.setTextColor(ContextCompat.getColor(context, R.color.colorError))
                    }
                }
                setOnClickListener {
                    clickListener?.invoke(item)
                }
            }
        }

    }
}
