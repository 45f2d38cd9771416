/*
 * Lists master slots as coloured labels. A slot with no master shows an add marker, a filled one
 * shows the first two characters of the name, and a selected one also shows a selection marker.
 * update swaps the whole list and redraws every row. Each row tap hands its MasterItem to the
 * listener set through setOnClickListener.
 */
package kg.beeline.masters.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.MasterItem
import kg.beeline.masters.utils.visible
import kotlinx.android.synthetic.main.item_master.view.*

class MastersAdapter : RecyclerView.Adapter<MastersAdapter.ViewHolder>() {

    private var masters = listOf<MasterItem>()
    private var clickListener: ((MasterItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_master,
            parent,
            false
        )
        return ViewHolder(v)
    }

    override fun getItemCount() = masters.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(masters[position], position)
    }

    fun setOnClickListener(listener: ((MasterItem) -> Unit)) {
        clickListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: MasterItem, position: Int) {
            with(itemView) {
                // Colours are picked by row index, so the string array needs at least as many
                // entries as there are rows, and each entry must be a colour string that
                // Color.parseColor accepts.
                val colors = context.resources.getStringArray(R.array.masters_colors)
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_client_label)
                // Tint the label background with the colour for this position
                drawable?.let {
                    // The drawable is wrapped with DrawableCompat before tinting, so the tint call
                    // also works on older API levels.
                    val wrappedDrawable = DrawableCompat.wrap(it)
                    DrawableCompat.setTint(wrappedDrawable, Color.parseColor(colors[position]))
                    master_name.background = wrappedDrawable
                }
                master_add.visible(item.master == null)
                master_selected.visible(item.isSelected)
                master_name.visible(item.master != null)
                // take(2) keeps at most two characters, so a one-letter name shows just that
                // letter.
                item.master?.let { master ->
                    master_name.text = master.fullName.take(2)
                }
                setOnClickListener {
                    clickListener?.invoke(item)
                }
            }
        }
    }

    fun update(list: List<MasterItem>) {
        masters = list
        notifyDataSetChanged()
    }
}
