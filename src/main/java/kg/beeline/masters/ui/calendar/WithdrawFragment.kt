/*
 * Shows the client passed in the navigation arguments and lets the user withdraw some of that
 * client's points. A tap on confirm checks the typed amount on the device, then hands a
 * WithdrawPointsDto with the client id to WithdrawViewModel. The fragment watches withdrawResult:
 * it shows the loading state for every result, leaves the screen on success and toasts the message
 * on error.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.retrofit.WithdrawPointsDto
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.dismissKeyboard
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kotlinx.android.synthetic.main.fragment_withdraw.*

/**
 * Withdraws some of a client's cashback points, at most as many as the client has.
 */
class WithdrawFragment : Fragment(R.layout.fragment_withdraw), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: WithdrawFragmentArgs by navArgs()
    private val viewModel: WithdrawViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val client = safeArgs.clientInfo
        withdraw_name.text = client.clientName
        withdraw_phone.text = client.clientPhone
        withdraw_points.text = getString(R.string.record_info_points, client.clientPoints)

        // Observed with the view's lifecycle, so results stop arriving once the view is gone;
        // loadingAnimation is called for every status, including the ones the when below ignores.
        viewModel.withdrawResult.observe(viewLifecycleOwner, Observer {
            loadingAnimation(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    appToast(R.string.withdraw_succeed)
                    // Leaving the screen ends the flow after one successful withdrawal, so the
                    // shown point count is never left stale here.
                    findNavController().navigateUp()
                }
                Status.ERROR -> masterToastError(it.message)
                else -> {
                }
            }
        })

        withdraw_confirm.setOnClickListener { onWithdraw() }
    }

    private fun onWithdraw() {
        // Cleared first so an error from an earlier tap doesn't stay up after a valid amount.
        withdraw_amount_layout.error = null
        // Text that isn't a whole number, such as an empty field, "5.5" or a value too large for
        // an Int, gives null.
        val points = withdraw_amount.text.toString().toIntOrNull()
        // Example: with 120 points, null, 0, -3 and 121 are rejected and 1 to 120 pass; the limit
        // comes from the arguments, not from a fresh count.
        if (points == null || points <= 0 || points > safeArgs.clientInfo.clientPoints) {
            withdraw_amount_layout.error = getString(R.string.error_withdraw_points)
            return
        }
        dismissKeyboard(withdraw_amount)
        viewModel.withdrawPoints(WithdrawPointsDto(safeArgs.clientInfo.clientId, points))
    }
}
