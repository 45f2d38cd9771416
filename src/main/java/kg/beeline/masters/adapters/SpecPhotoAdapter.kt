/*
 * Shows SpecPhotoItem entries, each row loading the item's url into an image view with Glide and
 * showing its label as text. setSpecs swaps the whole list and redraws every row. A single
 * optional callback, set through setOnClickListener, receives the tapped item.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kg.beeline.masters.R
import kg.beeline.masters.models.SpecPhotoItem
import kg.beeline.masters.utils.glide.roundLeftCorners
import kotlinx.android.synthetic.main.item_spec_image.view.*

class SpecPhotoAdapter : RecyclerView.Adapter<SpecPhotoAdapter.ViewHolder>() {
    var specsList = listOf<SpecPhotoItem>()
    // Null until setOnClickListener is called, and bind invokes it with a safe call, so taps
    // before then do nothing.
    private var clickListener: ((SpecPhotoItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_spec_image, parent, false))

    override fun getItemCount() = specsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(specsList[position])
    }

    fun setSpecs(list: List<SpecPhotoItem>) {
        specsList = list
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (SpecPhotoItem) -> Unit) {
        clickListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SpecPhotoItem) {
            // While loading, the placeholder drawable shows; if the load fails, the error drawable
            // shows instead.
            Glide.with(itemView)
                .load(item.url)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_add_img)
                .roundLeftCorners(itemView.context)
                .into(itemView.specImg)
            itemView.specName.text = item.label
            // The listener is read when the tap happens, not at bind time, so a listener set after
            // rows are bound still receives their taps.
            itemView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }

    }
}
