/*
 * Shows a list of calendar time slots in a RecyclerView and picks one of three row layouts for
 * each slot: an empty slot when it has no record, a booked slot when the record is not a mock, and
 * a break row when it is a mock. getItemViewType maps each slot to a type constant,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the slot and its
 * position to that holder's bind. The host supplies data through update and registers callbacks
 * through the public listener properties and the two break setters. Rows call those callbacks on
 * taps and popup menu picks. showPhoneNumber only stores a flag that bind reads, so it affects a
 * row only the next time that row is bound.
 */
package kg.beeline.masters.adapters

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kg.beeline.masters.R
import kg.beeline.masters.models.CalendarRecord
import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.visible

/**
 * isTransferMode changes only the call-to-action label on empty rows (transfer_here instead of
 * record_create); the other row types ignore it.
 */
class RecordsAdapter(private val isTransferMode: Boolean = false) :
    RecyclerView.Adapter<RecordsAdapter.RecordViewHolder>() {

    /**
     * Replaced as a whole by update; every position used by binding and view typing indexes into
     * this list.
     */
    private var records: List<CalendarRecord> = emptyList()
    /**
     * Read by busy rows on each bind to show or hide the contacts block; changing it does not by
     * itself trigger a redraw.
     */
    private var showPhoneNumber = true
    /**
     * Called with the slot and its position at bind time, from a busy row's container tap and from
     * an empty row's plus button.
     */
    var clickListener: ((CalendarRecord, Int) -> Unit)? = null
    var waListener: ((Record) -> Unit)? = null
    var phoneListener: ((String) -> Unit)? = null


    /**
     * Set only through setAddBreakListener and setRemoveBreakListener; if unset, the matching menu
     * item does nothing.
     */
    private var addBreakListener: ((CalendarRecord, Int) -> Unit)? = null
    private var removeBreakListener: ((CalendarRecord) -> Unit)? = null

    /**
     * The values returned by getItemViewType; 0 for EMPTY_RECORD also matches the default type
     * that RecyclerView.Adapter returns.
     */
    companion object {
        private const val EMPTY_RECORD = 0
        private const val BUSY_RECORD = 1
        private const val MOCK_RECORD = 2
    }


    abstract inner class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(calendarRecord: CalendarRecord, position: Int)
    }

    inner class RecordBusyViewHolder(itemView: View) : RecordViewHolder(itemView) {
        override fun bind(calendarRecord: CalendarRecord, position: Int) {
            itemView.apply {
                // The cast holds because only slots whose record has isMock == false get the
                // BUSY_RECORD type.
                val record = calendarRecord.record as Record

                // For example, a range of 500 to 800 gives "500-800 сом", while FREE uses the
                // localized free string.
                val costText = when (record.costType) {
                    CostType.FIXED -> "${record.cost} сом"
                    CostType.RANGE -> "${record.costFrom}-${record.costTo} сом"
                    CostType.FREE -> context.getString(R.string.free)

                }
                var services = ""
                // Joins services with newlines and adds no trailing newline, so ["Cut", "Shave"]
                // becomes "Cut\nShave".
                record.services.mapIndexed { i: Int, s: String ->
                    services += if (i == record.services.size - 1) s else "$s\n"
                }
                findViewById<TextView>(R.id.record_services).text = services
                findViewById<TextView>(R.id.record_cost).text = costText
                findViewById<TextView>(R.id.record_author).text = record.userName
                findViewById<ImageView>(R.id.record_whatsapp).setOnClickListener {
                    waListener?.invoke(record)
                }
                findViewById<ImageView>(R.id.record_phone).setOnClickListener {
                    phoneListener?.invoke(record.userPhone)
                }
                findViewById<TextView>(R.id.record_time).text = calendarRecord.time
                // Both branches set the drawable because holders are recycled; without the else, a
                // booking icon from an earlier online row would stay on an offline one.
                if (record.isOnline) {
                    findViewById<TextView>(R.id.record_author)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_booking, 0
                        )
                } else {
                    findViewById<TextView>(R.id.record_author)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                findViewById<LinearLayout>(R.id.record_contacts_con).visible(showPhoneNumber)

                val mainColor = ContextCompat.getColor(context, R.color.colorBackground)
                val secondaryColor = ContextCompat.getColor(context, R.color.colorSurface)
                // Even positions get colorBackground and odd ones colorSurface, so rows alternate
                // (0 background, 1 surface, 2 background).
                if (position % 2 == 0) {
                    findViewById<ConstraintLayout>(R.id.record_container).setBackgroundColor(
                        mainColor
                    )
                } else {
                    findViewById<ConstraintLayout>(R.id.record_container).setBackgroundColor(
                        secondaryColor
                    )
                }

                findViewById<ConstraintLayout>(R.id.record_container).setOnClickListener {
                    // position is captured when the row is bound and is not read again at click
                    // time; it stays accurate here because update rebinds every row.
                    clickListener?.invoke(calendarRecord, position)
                }
            }

        }

    }

    inner class RecordMockViewHolder(itemView: View) : RecordViewHolder(itemView) {
        override fun bind(calendarRecord: CalendarRecord, position: Int) {
            itemView.apply {
                val time = findViewById<TextView>(R.id.mock_time)
                val label = findViewById<TextView>(R.id.item_mock_record_label)
                val moreButton = findViewById<ImageView>(R.id.record_menu)

                time.text = calendarRecord.time

                val con = findViewById<ConstraintLayout>(R.id.item_mock_record)

                val mainColor = ContextCompat.getColor(context, R.color.colorBackground)
                val secondaryColor = ContextCompat.getColor(context, R.color.colorSurface)
                if (position % 2 == 0) {
                    con.setBackgroundColor(mainColor)
                } else {
                    con.setBackgroundColor(secondaryColor)
                }

                // A mock row always has a record, so the label is set on every bind and no stale
                // text is left from a recycled view.
                calendarRecord.record?.let {
                    // The break's end is its start minute plus its duration; a break at minute 600
                    // lasting 30 ends at 630, which Converters.minuteOfDayToString turns into the
                    // label text.
                    val minuteOfDayTo = calendarRecord.minuteOfDay + it.duration
                    val breakEnd = Converters.minuteOfDayToString(minuteOfDayTo)
                    label.text = context.getString(R.string.break_to, breakEnd )
                }

                // A new popup is built on each bind so that its handler refers to this row's
                // current slot.
                val menu = PopupMenu(context, moreButton)
                menu.inflate(R.menu.menu_record_mock)
                menu.setOnMenuItemClickListener { menuItem: MenuItem ->
                    when (menuItem.itemId) {
                        // Menu picks always report as handled by returning true, even for item ids
                        // that are not matched.
                        R.id.action_delete_record -> removeBreakListener?.invoke(calendarRecord)
                    }
                    true
                }
                moreButton.setOnClickListener {
                    menu.show()
                }

            }
        }
    }

    inner class RecordEmptyViewHolder(itemView: View) : RecordViewHolder(itemView) {
        override fun bind(calendarRecord: CalendarRecord, position: Int) {
            itemView.apply {
                val time = findViewById<TextView>(R.id.mock_time)
                val con = findViewById<ConstraintLayout>(R.id.item_mock_record)
                val plusButton = findViewById<ConstraintLayout>(R.id.record_plus)
                val label = findViewById<TextView>(R.id.record_plus_label)
                val moreButton = findViewById<ImageView>(R.id.record_menu)
                time.text = calendarRecord.time

                val mainColor = ContextCompat.getColor(context, R.color.colorBackground)
                val secondaryColor = ContextCompat.getColor(context, R.color.colorSurface)
                if (position % 2 == 0) {
                    con.setBackgroundColor(mainColor)
                } else {
                    con.setBackgroundColor(secondaryColor)
                }


                plusButton.setOnClickListener {
                    clickListener?.invoke(calendarRecord, position)
                }

                val menu = PopupMenu(context, moreButton)
                menu.inflate(R.menu.menu_record_empty)
                menu.setOnMenuItemClickListener { menuItem: MenuItem ->
                    when (menuItem.itemId) {
                        // Passes the bind-time position together with the slot so the host can
                        // tell where to insert the break.
                        R.id.action_add_mock -> addBreakListener?.invoke(calendarRecord, position)
                    }
                    true
                }
                moreButton.setOnClickListener {
                    menu.show()
                }

                // Both branches assign the label so a recycled empty row never keeps text from the
                // other mode.
                if (isTransferMode) {
                    label.text = context.getString(R.string.transfer_here)
                } else {
                    label.text = context.getString(R.string.record_create)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            EMPTY_RECORD -> {
                val view = inflater.inflate(R.layout.item_record_empty, parent, false)
                RecordEmptyViewHolder(view)
            }
            BUSY_RECORD -> {
                val view = inflater.inflate(R.layout.item_record, parent, false)
                RecordBusyViewHolder(view)
            }
            MOCK_RECORD -> {
                val view = inflater.inflate(R.layout.item_record_mock, parent, false)
                RecordMockViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_record, parent, false)
                RecordBusyViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // If reading the slot throws, for example at a position outside the list, the default type
        // from super is used, which is EMPTY_RECORD.
        return try {
            // A null record means the slot is free; otherwise isMock decides between a booked slot
            // and a break.
            when (records[position].record?.isMock) {
                null -> EMPTY_RECORD
                false -> BUSY_RECORD
                else -> MOCK_RECORD
            }
        } catch (e: Exception) {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.bind(records[position], position)
    }

    override fun getItemCount(): Int = records.size

    fun update(newRecords: List<CalendarRecord>) {
        // The list reference is stored as given, not copied, and notifyDataSetChanged rebinds all
        // rows, which also refreshes the alternating colors and the captured positions.
        records = newRecords
        notifyDataSetChanged()
    }

    fun setAddBreakListener(listener: (CalendarRecord, Int) -> Unit) {
        addBreakListener = listener
    }

    fun setRemoveBreakListener(listener: (CalendarRecord) -> Unit) {
        removeBreakListener = listener
    }

    /**
     * Does not notify the adapter; rows already on screen keep their contacts visibility until
     * they are rebound.
     */
    fun showPhoneNumber(show: Boolean) {
        this.showPhoneNumber = show
    }

}
