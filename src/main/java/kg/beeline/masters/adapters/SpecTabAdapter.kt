/*
 * Shows SpecItem tabs as a name plus an active marker that is visible while the item is checked. A
 * tap flips the item's isChecked flag in place and redraws that row. It then passes the item to
 * itemSelectListener, so the listener sees the already toggled state.
 */
package kg.beeline.masters.adapters

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.SpecItem
import kg.beeline.masters.utils.visible
import kotlinx.android.synthetic.main.item_spec_tab.view.*

class SpecTabAdapter : RecyclerView.Adapter<SpecTabAdapter.SpecTabViewHolder>() {
    var specs = emptyList<SpecItem>()
    var itemSelectListener: ((SpecItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SpecTabViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_spec_tab, parent, false)
        )

    override fun getItemCount() = specs.size

    override fun onBindViewHolder(holder: SpecTabViewHolder, position: Int) {
        holder.bind(specs[position], position)
    }

    inner class SpecTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(specItem: SpecItem, position: Int) {
            itemView.spec_name.text = specItem.name
            itemView.spec_active.visible(specItem.isChecked)
            itemView.setOnClickListener {
                // This changes the SpecItem object itself, so the new state stays in specs and in
                // any other list holding the same instance; a second tap flips it back.
                specItem.isChecked = !specItem.isChecked
                notifyItemChanged(position)
                // the listener is notified 100 ms after the item is redrawn
                Handler().postDelayed({
                    itemSelectListener?.invoke(specItem)
                }, 100L)
            }
        }
    }
}
