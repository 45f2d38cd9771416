/*
 * Bottom sheet that lists services for selection and hands the checked ones back to the calling
 * screen. Its own SelectServiceViewModel builds the list from two inputs: the master from the
 * activity-scoped MainViewModel and the current selection from the activity-scoped
 * RecordSharedViewModel. The adapter shows that list, and confirming writes the checked
 * EnrollService entries back to the shared model before dismissing.
 */
package kg.beeline.masters.dialogs.record.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.SelectServiceAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.EnrollService
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.view.BottomSheetFragment
import kg.beeline.masters.ui.calendar.RecordSharedViewModel
import kg.beeline.masters.ui.main.MainViewModel

class SelectServiceDialog : BottomSheetFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SelectServiceViewModel by viewModels {
        viewModelFactory
    }

    private val mainViewModel: MainViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Activity-scoped, so the selection written on confirm can still be read by other fragments of
     * the same activity after this dialog is gone.
     */
    private val sharedViewModel: RecordSharedViewModel by activityViewModels {
        viewModelFactory
    }

    private val servicesAdapter = SelectServiceAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView =
            inflater.inflate(R.layout.dialog_select_service, container, false)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycleView()

        mainViewModel.master.observe(viewLifecycleOwner, Observer {
            viewModel.setMaster(it)
        })

        // A null selection is ignored, leaving whatever selection the view model already holds.
        sharedViewModel.selectedServices.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                viewModel.setSelectedServices(it)
            }
        })

        viewModel.services.observe(viewLifecycleOwner, Observer {
            servicesAdapter.setServices(it)
        })
        requireView().findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            onConfirm()
        }
    }

    /**
     * Must run after onCreateView has returned, because requireView throws while the fragment has
     * no view; calling it from onViewCreated ensures this.
     */
    private fun setupRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.servicesRv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.servicesRv).adapter = servicesAdapter
    }

    private fun onConfirm() {
        // Keeps only EnrollService items whose isChecked is set and drops any other item types in
        // the adapter list. Setting this value also notifies the selectedServices observer above
        // before dismiss runs.
        sharedViewModel.selectedServices.value = servicesAdapter.servicesList.filterIsInstance(EnrollService::class.java).filter {
            it.isChecked
        }
        dismiss()
    }
}
