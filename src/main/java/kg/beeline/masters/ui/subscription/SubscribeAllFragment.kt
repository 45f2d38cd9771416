/*
 * Shows the payment steps for a chosen payment method. Setting an index, 0 on view creation or
 * later from the dialog, updates the view model's selectedStepIndex. Its switchMap loads the
 * matching list and pushes it into the adapter. setContext must come first, because the repository
 * gets whatever context the view model holds when that lambda runs.
 */
package kg.beeline.masters.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.PaymentStepAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.payment.paymentMethodDialog
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.previewLink
import kotlinx.android.synthetic.main.fragment_pro_all.*

class SubscribeAllFragment : Fragment(R.layout.fragment_pro_all), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SubscribeAllViewModel by viewModels { viewModelFactory }
    private val adapter = PaymentStepAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycleView()
        viewModel.setContext(this)
        viewModel.steps.observe(viewLifecycleOwner, Observer { adapter.update(it) })
        // Index 0 selects R.array.payment_umai in the repository, so that list shows until another
        // method is confirmed.
        viewModel.setSelectedStep(0)

        payment_method.setOnClickListener { showPaymentMethodDialog() }
        btnDownload.setOnClickListener {
            previewLink("https://play.google.com/store/apps/details?id=ru.mitapp.beeline_wallet")
        }
        acc_balance_history.setOnClickListener {
            navigate(SubscribeAllFragmentDirections.actionHistory())
        }
    }

    private fun setupRecycleView() {
        stepsRv.layoutManager = LinearLayoutManager(context)
        stepsRv.adapter = adapter
    }

    private fun showPaymentMethodDialog() {
        paymentMethodDialog {
            // Confirming updates both the label and the index, and the new index re-runs the
            // switchMap, so the list matches the label.
            confirmListener = { text, index ->
                payment_method.text = text
                viewModel.setSelectedStep(index)
            }
            // Preselects the current method in the dialog; if no index was ever set, selectedIndex
            // is left untouched.
            viewModel.selectedStepIndex.value?.let { selectedIndex = it }
        }.show(childFragmentManager, null)
    }
}
