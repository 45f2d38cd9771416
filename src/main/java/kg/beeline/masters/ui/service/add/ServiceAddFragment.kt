/*
 * Shows the services of the speciality passed in the navigation arguments, lets the user filter
 * them, pick some, add a custom one, and confirm. The screen's view model gets the master id from
 * the activity-scoped MainViewModel and the speciality id from the arguments. Search text and item
 * taps go to the view model, whose searchResults LiveData refills the adapter. Confirming and
 * adding a custom service both run view-model work on bgDispatcher inside lifecycleScope, then
 * navigate up.
 */
package kg.beeline.masters.ui.service.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R
import kg.beeline.masters.adapters.ServiceAddAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.dismissKeyboard
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.view.utils.ItemOffsetDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceAddFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val safeArgs: ServiceAddFragmentArgs by navArgs()
    /**
     * This view model is scoped to the fragment. The main view model is scoped to the activity, so
     * fragments in the same activity get the same instance.
     */
    private val serviceViewModel: ServiceAddViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    /**
     * The adapter is created once per fragment instance, so it outlives view recreation and is
     * reattached in setupServiceRecycleView each time.
     */
    private val serviceAdapter = ServiceAddAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
        return inflater.inflate(
            R.layout.fragment_service_add,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These setup helpers call requireView(), so they only work from onViewCreated onward.
        setupSearchView()
        setupServiceRecycleView()
        requireView().findViewById<TextView>(R.id.spec_label).text = safeArgs.speciality.name
        requireView().findViewById<MaterialButton>(R.id.service_add)
            .setOnClickListener { onShowAddServiceDialog() }
        requireView().findViewById<MaterialButton>(R.id.btn_confirm)
            .setOnClickListener { onSelectionConfirm() }
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) { onBackPressed() }
        setupObservers()
    }

    private fun setupObservers() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each
        // emitted master pushes its id to the view model.
        mainViewModel.master.observe(viewLifecycleOwner, Observer {
            serviceViewModel.setMasterId(it.id)
        })
        serviceViewModel.setSpecId(safeArgs.speciality.id)
        serviceViewModel.searchResults.observe(viewLifecycleOwner, Observer {
            serviceAdapter.services = it
            // Redraws the whole list on every result change.
            serviceAdapter.notifyDataSetChanged()
        })
        serviceViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            masterToastError(context, it)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupServiceRecycleView() {
        // Lays services out in rows aligned to the start edge rather than a single column.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        requireView().findViewById<RecyclerView>(R.id.service_rv).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.service_rv).adapter = serviceAdapter
        serviceAdapter.itemSelectListener = {
            serviceViewModel.onServiceSelected(it)
        }
        // The spacing decoration is only added while a context is available.
        context?.let {
            val itemDecoration = ItemOffsetDecoration(it, R.dimen.spacing_micro)
            requireView().findViewById<RecyclerView>(R.id.service_rv)
                .addItemDecoration(itemDecoration)
        }
    }

    private fun setupSearchView() {
        requireView().findViewById<SearchView>(R.id.service_search)
            .apply {
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        // Submitting only hides the keyboard, because filtering already happens on
                        // each text change.
                        this@ServiceAddFragment.dismissKeyboard(this@apply)
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        // Every keystroke, including clearing the field, is forwarded as the new
                        // query.
                        serviceViewModel.onSearchQueryChanged(newText)
                        return true
                    }
                })
            }
    }

    /**
     * onConfirm runs off the main thread. Navigation happens only after it returns, back in
     * lifecycleScope. If the scope is cancelled first, navigation is skipped.
     */
    private fun onSelectionConfirm() = lifecycleScope.launch {
        withContext(bgDispatcher) {
            serviceViewModel.onConfirm()
        }
        findNavController().navigateUp()
    }

    override fun onPause() {
        // Hides the keyboard so it does not stay open after leaving the screen.
        dismissKeyboard(requireView().findViewById<SearchView>(R.id.service_search))
        super.onPause()
    }

    private fun onShowAddServiceDialog() {
        context?.let { context ->
            ServiceAddDialog(context).apply {
                show()
                // The dialog is dismissed and the screen closed only after the custom service has
                // been saved in the background.
                confirmListener = { serviceName ->
                    lifecycleScope.launch {
                        withContext(bgDispatcher) {
                            serviceViewModel.onAddCustomService(serviceName)
                        }
                        dismiss()
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }
}
