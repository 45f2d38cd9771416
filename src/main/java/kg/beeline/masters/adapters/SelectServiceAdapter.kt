/*
 * Shows a mixed list of EnrollItemBase items, in which EnrollService entries are checkable rows
 * and every other item is a plain name row. getItemViewType picks view type 0 or 1 from each
 * item's runtime type. onCreateViewHolder inflates the matching layout and holder, and bind writes
 * the data into it. Checking a box writes straight into the EnrollService object, so the caller
 * reads the choices back from the same list it passed to setServices.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox

import kg.beeline.masters.R
import kg.beeline.masters.models.EnrollItemBase
import kg.beeline.masters.models.EnrollService

import android.widget.CompoundButton

class SelectServiceAdapter : RecyclerView.Adapter<SelectServiceAdapter.ViewHolderBase>() {

    var servicesList = listOf<EnrollItemBase>()

    /**
     * These are the only two view types, and any item that is not an EnrollService falls to
     * typeSpec.
     */
    private val typeService = 0
    private val typeSpec = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderBase {

        var view: View
        val layout: Int
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than typeService gets the spec layout, which matches the else branch
        // of getItemViewType.
        val holder = if(viewType == typeService) {
            layout = R.layout.item_selectable_service
            view = inflater.inflate(layout, parent,false)
            ViewHolderService(view)
        } else {
            layout = R.layout.item_selectable_spec
            view = inflater.inflate(layout, parent,false)
            ViewHolderSpec(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return servicesList.size
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        holder.bind(servicesList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return if(servicesList[position] is EnrollService)
            typeService
        else typeSpec
    }

    fun setServices(list: List<EnrollItemBase>){
        this.servicesList = list
        // Every row is redrawn because no diff is made between the old and new lists; assigning
        // servicesList directly skips this notify.
        notifyDataSetChanged()
    }

    abstract class ViewHolderBase constructor(itemView: View): RecyclerView.ViewHolder(itemView){
        abstract fun bind(item: EnrollItemBase)
    }

    inner class ViewHolderSpec constructor(itemView: View): ViewHolderBase(itemView){
        override fun bind(item: EnrollItemBase) {
            // Rows for items that are not services only show a name and have no listener.
            itemView.findViewById<TextView>(R.id.spec_name).text = item.name
        }
    }

    inner class ViewHolderService constructor(itemView: View): ViewHolderBase(itemView){

        // Set while the checkbox state is restored in bind, so the listener ignores that change
        var onBind = false
        override fun bind(item: EnrollItemBase) {
            // This guard matches getItemViewType, which sends only EnrollService items to this
            // holder.
            if(item !is EnrollService)
                return

            itemView.findViewById<MaterialCheckBox>(R.id.service_check).text = item.service.name
            onBind = true
            // At this point the listener from the row's previous bind is still attached and holds
            // the earlier item, so without the flag this restore would write the new state into
            // that earlier item.
            itemView.findViewById<MaterialCheckBox>(R.id.service_check).isChecked = item.isChecked
            onBind = false

            // The listener is replaced on each bind, so it always writes to the item the row
            // currently shows.
            itemView.findViewById<MaterialCheckBox>(R.id.service_check).setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                    if(!onBind)
                        item.isChecked = isChecked
                })
        }
    }
}
