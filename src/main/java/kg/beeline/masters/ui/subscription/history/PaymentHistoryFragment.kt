/*
 * Shows a master's payment history as a vertical list. After the view is created, it attaches the
 * layout manager and adapter. It then forwards the master from the activity-scoped MainViewModel
 * into this screen's own view model, and pushes that view model's payment results into the
 * adapter. Both observers are bound to the view lifecycle, so they stop when the view is
 * destroyed.
 */
package kg.beeline.masters.ui.subscription.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.PaymentHistoryAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kotlinx.android.synthetic.main.fragment_payment_history.*

class PaymentHistoryFragment : Fragment(R.layout.fragment_payment_history), Injectable {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<PaymentHistoryViewModel> { viewModelFactory }
    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }
    private val adapter = PaymentHistoryAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupObserver()
    }

    private fun setupAdapter() {
        paymentsRv.layoutManager = LinearLayoutManager(context)
        paymentsRv.adapter = adapter
    }

    private fun setupObserver() {
        // Hands each master emitted by the shared activity view model to this screen's view model.
        mainViewModel.master.observe(viewLifecycleOwner, Observer { master -> viewModel.setMaster(master) })
        // Resources with null data are skipped, so the list keeps its last rows until a result
        // carrying data arrives.
        viewModel.payments.observe(viewLifecycleOwner, Observer { resource -> resource.data?.let(adapter::update) })
    }
}
