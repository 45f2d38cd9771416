/*
 * Lists ServiceItem entries with a name, a duration and a cost label, and forwards taps to three
 * optional callbacks set by the caller. Each bind wires the duration area, the cost area and a
 * delete popup menu to changeDurationListener, changeCostListener and deleteListener, passing the
 * item and the position it was bound at. The adapter never edits services itself, so the caller
 * must update the list and notify after any edit or delete.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.ServiceItem
import kg.beeline.masters.utils.Converters

class ServiceAdapter : RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder>() {

    var services : List<ServiceItem> = listOf()

    var changeDurationListener: ((ServiceItem, Int) -> Unit)? = null
    var changeCostListener: ((ServiceItem, Int) -> Unit)? = null
    var deleteListener: ((ServiceItem, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false)
        return ServiceViewHolder(v)
    }

    override fun getItemCount(): Int {
        return services.size
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        // Callbacks receive this bind-time position, so rows must be rebound after items are
        // removed or moved if the indexes are to match services.
        holder.bind(services[position], position)
    }

    inner class ServiceViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        fun bind(serviceItem: ServiceItem, position: Int){
            itemView.findViewById<TextView>(R.id.service_name).text = serviceItem.name

            itemView.findViewById<TextView>(R.id.service_duration).text = Converters.minutesToString(serviceItem.duration)

            // A FIXED cost of 500 shows "500", and a RANGE from 300 to 800 shows "300-800"; FREE
            // shows a fixed Russian word for free.
            val costLabel = when(serviceItem.costType){
                CostType.FIXED -> "${serviceItem.cost}"
                CostType.RANGE -> "${serviceItem.costFrom}-${serviceItem.costTo}"
                CostType.FREE -> "Бесплатно"
            }

            itemView.findViewById<TextView>(R.id.service_cost).text = costLabel

            itemView.findViewById<View>(R.id.service_duration_con).setOnClickListener{
                changeDurationListener?.invoke(serviceItem, position)
            }
            itemView.findViewById<View>(R.id.service_cost_con).setOnClickListener {
                changeCostListener?.invoke(serviceItem, position)
            }
            // A new PopupMenu anchored on the delete button is built on each bind and is opened
            // only when that button is tapped.
            val menu = PopupMenu(itemView.context, itemView.findViewById<RelativeLayout>(R.id.service_delete))
            menu.inflate(R.menu.menu_delete)

            menu.setOnMenuItemClickListener {
                if(it.itemId == R.id.action_delete)
                    deleteListener?.invoke(serviceItem, position)
                // Returning true marks every menu click as handled, including items other than
                // action_delete.
                true
            }
            itemView.findViewById<RelativeLayout>(R.id.service_delete).setOnClickListener {
                menu.show()
            }


        }
    }
}
