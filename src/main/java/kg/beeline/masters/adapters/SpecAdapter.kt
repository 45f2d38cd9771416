/*
 * Lists specialities as chips, with each chip's checked flag stored on its SpecItem. Binding
 * applies the stored flag to the chip. The chip's change listener then writes each new flag back
 * to the item and reports the item to itemSelectListener.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.beeline.masters.R
import kg.beeline.masters.models.SpecItem
import kotlinx.android.synthetic.main.item_speciality.view.*

class SpecAdapter : RecyclerView.Adapter<SpecAdapter.SpecViewHolder>() {
  var specs: List<SpecItem> = listOf()
  var itemSelectListener: ((SpecItem) -> Unit)? = null


  inner class SpecViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(specItem: SpecItem) = itemView.run {

      spec_chip.animateCheckedAndInvoke(specItem.isChecked, null)
      spec_chip.setText(specItem.name)

      // This listener is attached after the stored state is applied. It keeps the model in step
      // with the chip, so a later rebind shows the user's choice.
      spec_chip.setOnCheckedChangeListener {
        specItem.isChecked = it
        itemSelectListener?.invoke(specItem)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(R.layout.item_speciality, parent, false)
    return SpecViewHolder(view)
  }

  override fun getItemCount(): Int {
    return specs.size
  }

  override fun onBindViewHolder(holder: SpecViewHolder, position: Int) {

    holder.bind(specs[position])
  }

}
