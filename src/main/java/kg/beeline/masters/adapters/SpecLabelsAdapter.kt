/*
 * Shows service labels, each with an image, a '#'-prefixed label and an optional delete menu.
 * setLabels swaps the list and refreshes every row. Taps on a whole row go to clickListener, and
 * delete choices from the popup go to deleteListener. Both listeners stay null until set, and
 * events before then are dropped.
 */
package kg.beeline.masters.adapters

import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kg.beeline.masters.R
import kg.beeline.masters.models.ServiceLabelItem
import kg.beeline.masters.utils.visible
import kg.beeline.masters.utils.glide.roundLeftCorners
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.item_spec_label.view.*

class SpecLabelsAdapter : RecyclerView.Adapter<SpecLabelsAdapter.ViewHolder>() {

  private var clickListener: ((ServiceLabelItem) -> Unit)? = null
  private var deleteListener: ((ServiceLabelItem) -> Unit)? = null
  private var labels: List<ServiceLabelItem> = listOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_spec_label, parent, false))
  }

  override fun getItemCount(): Int = labels.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(labels[position])
  }

  fun setLabels(list: List<ServiceLabelItem>) {
    this.labels = list
    notifyDataSetChanged()
  }

  fun setOnClickListener(listener: ((ServiceLabelItem) -> Unit)) {
    this.clickListener = listener
  }

  fun setDeleteListener(listener: ((ServiceLabelItem) -> Unit)) {
    this.deleteListener = listener
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: ServiceLabelItem) = itemView.run {
      // The menu icon is hidden first and shown again only for items with a non-blank url, so a
      // blank-url item gets no delete menu.
      serviceMenu.visible(false)
      if(item.url.isNullOrBlank()){
        serviceMenu.visible(false)
      }else{
        serviceMenu.visible(true)
        //Create the PopupMenu
        val popup = PopupMenu(context, serviceMenu)
        //Inflating the Popup using xml file
        popup.inflate(R.menu.menu_delete)
        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener { menuItem ->
          if (menuItem.itemId == R.id.action_delete) deleteListener?.invoke(item)
          // Returning true marks every menu click as handled, including ones that are not the
          // delete action.
          true
        }
        //show the popup on menu icon click
        serviceMenu.setOnClickListener {
          popup.show()
        }

      }

      // The image loads even when the url is null or blank, and in that case the error drawable
      // shows the add-image icon.
      Glide.with(this)
        .load(item.url)
        .placeholder(R.drawable.ic_placeholder)
        .error(R.drawable.ic_add_img)
        .roundLeftCorners(context)
        .into(serviceImg)

      setOnClickListener {
        clickListener?.invoke(item)
      }
      serviceLabel.text = "#${item.label}"
    }
  }

}
