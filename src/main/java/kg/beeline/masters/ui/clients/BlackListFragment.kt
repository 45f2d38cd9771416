/*
 * Shows the master's blocked clients and lets the user open a client's details, unblock a client
 * after confirming, or block a new one. Clicks and swipe-to-refresh call into the fragment-scoped
 * BlackListViewModel. Observers set up in onViewCreated feed its list, block and unblock results
 * back into the adapter, the refresh spinner and toasts. The activity-scoped MainViewModel
 * supplies the current master, which is handed to BlackListViewModel and decides whether phone
 * numbers are shown. The activity-scoped ClientSharedViewModel carries reload signals between this
 * screen and other fragments of the same activity.
 */
package kg.beeline.masters.ui.clients

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.ClientsAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.BottomDialog
import kg.beeline.masters.dialogs.blockClientDialog
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.ClientStatus
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.parcelable.ClientDetails
import kg.beeline.masters.models.room.ClientBase
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.visible
import kg.beeline.masters.view.TitledFragment

class BlackListFragment : TitledFragment(R.layout.fragment_blacklist), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, while the next two view models are shared at activity scope with
     * other fragments.
     */
    private val viewModel by viewModels<BlackListViewModel> { viewModelFactory }
    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }
    private val sharedViewModel by activityViewModels<ClientSharedViewModel> { viewModelFactory }
    /**
     * The adapter lives as long as the fragment instance, longer than any one view, which is why
     * onDestroyView detaches it from the RecyclerView.
     */
    private val adapter: ClientsAdapter = ClientsAdapter(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycleView()
        setupObservers()
        view.findViewById<SwipeRefreshLayout>(R.id.blacklistRefresh).setOnRefreshListener {
            viewModel.refresh()
        }

        view.findViewById<MaterialButton>(R.id.blockBtn).setOnClickListener {
            showBlockNewClientDialog()
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before super runs lets the old view hierarchy be released;
        // requireView still returns the view at this point.
        requireView().findViewById<RecyclerView>(R.id.blacklistRv).adapter = null
        super.onDestroyView()
    }

    private fun setupRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.blacklistRv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.blacklistRv).adapter = adapter
        adapter.setOnClickListener {
            // Every row here opens the details screen with status BLOCKED, whatever status the row
            // object itself carries.
            val direction =
                ClientsFragmentDirections.actionClientsDetails(
                    ClientDetails(
                        it.id,
                        it.fullName,
                        it.phoneNumber,
                        ClientStatus.BLOCKED
                    )
                )
            findNavController().navigate(direction)
        }

        adapter.setUnblockListener {
            showUnblockDialog(it)
        }
    }

    private fun setupObservers() {
        mainViewModel.master.observe(viewLifecycleOwner) { master ->
            viewModel.setMaster(master)
            // Studio accounts always see phone numbers, while a master sees them only with the
            // viewNumber permission.
            val showPhone = when (master.author) {
                AUTHOR.MASTER -> master.permissions.viewNumber
                AUTHOR.STUDIO -> true
            }
            adapter.setShowPhoneNumber(showPhone)
        }

        viewModel.blacklist.observe(viewLifecycleOwner) { res ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.blacklistRefresh).isRefreshing =
                res.status == Status.LOADING
            // A result with null data, such as a loading state, leaves the current list on screen;
            // an empty list shows the hint instead.
            res.data?.let { data ->
                requireView().findViewById<LinearLayout>(R.id.blacklist_hint).visible(data.isEmpty())
                // Rows are ordered by full name, and the whole list is redrawn on every update.
                adapter.clients = data.sortedBy { it.fullName }
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.unblockClientResult.observe(viewLifecycleOwner, EventObserver { res ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.blacklistRefresh).isRefreshing =
                res.status == Status.LOADING
            when (res.status) {
                Status.SUCCESS -> {
                    // A successful unblock posts the current time to updateClients so observers of
                    // the client lists reload; a successful block only shows a toast.
                    sharedViewModel.updateClients.value = System.currentTimeMillis()
                    appToast(R.string.saved)
                }
                Status.ERROR -> {
                    masterToastError(res.message)
                }
                else -> {

                }
            }
        })

        viewModel.blockClientResult.observe(viewLifecycleOwner, EventObserver { res ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.blacklistRefresh).isRefreshing =
                res.status == Status.LOADING
            when (res.status) {
                Status.SUCCESS -> {
                    appToast(R.string.saved)
                }
                Status.ERROR -> {
                    masterToastError(res.message)
                }
                else -> {

                }
            }
        })

        // Any value posted to updateBlackList, by this screen or another, triggers a reload.
        sharedViewModel.updateBlackList.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }

    private fun showUnblockDialog(client: ClientBase) {
        val message = getString(R.string.dialog_unblock_message, client.fullName)
        // The unblock request is sent only when the user confirms the dialog; if build() returns
        // null, no dialog appears and nothing happens.
        BottomDialog.Builder(context)
            .setMessage(message)
            .setTitle(R.string.dialog_unblock_title)
            .setOnConfirmListener { viewModel.unblockClient(client) }
            .build()?.show()
    }

    private fun showBlockNewClientDialog() {
        // The dialog passes the client the user entered to blockClient, and the outcome arrives
        // through blockClientResult.
        blockClientDialog {
            confirmListener = { viewModel.blockClient(it) }
        }.show(childFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
        Log.d("BlackListFragment", "onResume: ")
    }
}
