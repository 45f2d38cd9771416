/*
 * Shows the figures for one chosen day and one chosen month. On view creation it wires the labels
 * to pickers, subscribes to the two statistics streams of FinanceViewModel and to the
 * activity-wide app config, then requests today's figures. Each picker choice updates its label
 * and asks the view model for fresh data, and the observers render whatever StatisticsDto arrives.
 * Errors surface as a toast, and the config's help number is kept for the WhatsApp tile.
 */
package kg.beeline.masters.ui.finance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import kg.beeline.masters.MainNavDirections
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.monthpicker.datePicker
import kg.beeline.masters.dialogs.monthpicker.monthPicker
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.retrofit.StatisticsDto
import kg.beeline.masters.models.room.Config
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.onWhatsApp
import kotlinx.android.synthetic.main.fragment_finance.*
import org.threeten.bp.LocalDate

class FinanceFragment : Fragment(R.layout.fragment_finance), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Fragment-scoped; the injected factory must be set before first access, which happens in
     * onViewCreated.
     */
    val viewModel by viewModels<FinanceViewModel> { viewModelFactory }
    /**
     * Scoped to the host activity, so this fragment observes the same instance as other fragments
     * of that activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }

    /**
     * Stays null until the app config emits; the WhatsApp tile passes whatever value is held at
     * click time.
     */
    private var supportPhone: String? = null

    private lateinit var months: Array<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded before any month lookup, since initWithToday indexes this array with a 1-based
        // month minus one; the date picker's label takes the genitive months_variant.
        months = resources.getStringArray(R.array.months_array)
        stat_day_label.setOnClickListener { onSelectDate() }
        stat_month_label.setOnClickListener { onSelectMonth() }
        ads_con.setOnClickListener {
            onWhatsApp(supportPhone)
        }
        setupObservers()
        // Seeds both queries with today's date and month, so figures appear before any picker is
        // used.
        initWithToday()

        btn_subscribe.setOnClickListener {
            navigate(MainNavDirections.actionSubscribe())
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Data is rendered whenever present, whatever the status; only ERROR adds a toast, and
            // the when ignores every other status.
            dateStatistics.observe(viewLifecycleOwner) {
                it?.data?.let { list -> setDateStat(list) }
                when (it.status) {
                    Status.ERROR -> masterToastError(it.message)
                }
            }
            monthStatics.observe(viewLifecycleOwner) {
                it?.data?.let { list -> setMonthStat(list) }
                when (it.status) {
                    Status.ERROR -> masterToastError(it.message)
                }
            }
        }
        mainViewModel.appConfig.observe(viewLifecycleOwner) { config: Config ->
            supportPhone = config.helpNumber
        }
    }

    private fun initWithToday() {
        val today = LocalDate.now()
        viewModel.onDateSelected(today)
        viewModel.onMonthSelected(today.monthValue)
        // monthValue runs 1 to 12, so March (3) reads months[2].
        stat_month_label.text = months[today.monthValue - 1]
    }

    private fun setDateStat(dateStat: StatisticsDto) {
        stat_day_money.text = dateStat.totalCostFrom.toString()
        stat_day_money_to.text = getBeforePrice(dateStat.totalCostFrom, dateStat.totalCostTo)
        stat_day_clients.text = dateStat.totalClients.toString()
    }


    /**
     * Builds the upper-bound text shown beside the lower total. Equal bounds give only the som
     * label; from 500 and to 800 give the before label, 800 and the som label, so the pair reads
     * as a range.
     */
    private fun getBeforePrice(priceFrom: Int, priceTo: Int): String {
        val som = getString(R.string.som)
        if (priceFrom == priceTo)
            return som

        val before = getString(R.string.before)
        return "$before $priceTo $som"
    }

    /**
     * Uses the same range layout as setDateStat and adds the month's appointment count.
     */
    private fun setMonthStat(monthStat: StatisticsDto) {
        stat_month_money.text = monthStat.totalCostFrom.toString()
        stat_month_money_to.text = getBeforePrice(monthStat.totalCostFrom , monthStat.totalCostTo)
        stat_month_records.text = monthStat.totalAppointments.toString()
        stat_month_clients.text = monthStat.totalClients.toString()
    }

    /**
     * The label shows the day number and the month from months_variant, while the view model gets
     * the full LocalDate; the builder's result is nullable, and with null no dialog is shown.
     */
    private fun onSelectDate() {
        datePicker(context) {
            listener = { date ->
                val fDate = "${date.dayOfMonth} ${resources.getStringArray(R.array.months_variant)[date.monthValue - 1]}"
                stat_day_label.text = fDate
                viewModel.onDateSelected(date)
            }
        }?.show()
    }

    /**
     * The current label text is passed as the preselected month, and the listener's position goes
     * straight to onMonthSelected, the same call initWithToday makes with a month number.
     */
    private fun onSelectMonth() {
        monthPicker {
            selectedMonth = stat_month_label.text.toString()
            listener = { position, month ->
                stat_month_label.text = month
                viewModel.onMonthSelected(position)
            }
        }.show(childFragmentManager, null)
    }

}
