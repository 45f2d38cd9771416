/*
 * Shows service chips in a RecyclerView, with each chip's checked state stored on its
 * ServiceAddItem. Assigning services does not refresh the adapter, so the caller must notify it. A
 * tap on a chip flips the item's isChecked flag. It then rebinds that row so the new style
 * appears, and passes the item to itemSelectListener.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kg.beeline.masters.R
import kg.beeline.masters.models.ServiceAddItem
import kg.beeline.masters.utils.visibleOrInvisible
import kotlinx.android.synthetic.main.item_service_add.view.*

class ServiceAddAdapter : RecyclerView.Adapter<ServiceAddAdapter.SpecViewHolder>() {
  var services: List<ServiceAddItem> = listOf()
  var itemSelectListener: ((ServiceAddItem) -> Unit)? = null


  inner class SpecViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(serviceItem: ServiceAddItem, position: Int) = itemView.run {
      // Checked items get the filled background with white text. Unchecked items get the outlined
      // background with the primary text color.
      val (bgRes, color) = if(serviceItem.isChecked){
        Pair(
          R.drawable.bg_service_active,
          R.color.colorWhite
        )
      }else{
         Pair(
          R.drawable.bg_outlined,
          R.color.textColorPrimary
        )
      }
      service_name.text = serviceItem.name
      service_name.setTextColor(ContextCompat.getColor(context, color))

      service_chip.background = ContextCompat.getDrawable(context, bgRes)

      tag_close.visibleOrInvisible(serviceItem.isChecked)

      service_chip.setOnClickListener {
        // The flag is flipped before notifyItemChanged so the rebind reads the new state, and
        // before the listener so the listener sees it too.
        serviceItem.isChecked = !serviceItem.isChecked
        notifyItemChanged(position)
        itemSelectListener?.invoke(serviceItem)
      }

    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(R.layout.item_service_add, parent, false)
    return SpecViewHolder(view)
  }

  override fun getItemCount(): Int {
    return services.size
  }

  override fun onBindViewHolder(holder: SpecViewHolder, position: Int) {

    holder.bind(services[position], position)
  }

}
