/*
 * Shows the master's clients in a list sorted by full name. The list supports pull-to-refresh,
 * opens a client's details on tap, and can block a client after a confirmation dialog. The
 * activity-scoped master feeds this fragment's view model and decides whether phone numbers are
 * shown. The activity-scoped shared view model carries signals both ways: updateClients triggers a
 * reload here, and a successful block writes to updateBlackList. The adapter belongs to the
 * fragment, so it outlives each view and is detached in onDestroyView.
 */
package kg.beeline.masters.ui.clients

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kg.beeline.masters.R
import kg.beeline.masters.adapters.ClientsAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.BottomDialog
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
import kg.beeline.masters.utils.onPhoneDial
import kg.beeline.masters.utils.onWhatsApp
import kg.beeline.masters.utils.visible
import kg.beeline.masters.view.TitledFragment
import kotlinx.android.synthetic.main.fragment_clients_list.view.*
import javax.inject.Inject

class ClientsListFragment: TitledFragment(R.layout.fragment_clients_list), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ClientsListViewModel by viewModels { viewModelFactory }

    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val sharedViewModel: ClientSharedViewModel by activityViewModels { viewModelFactory }

    private val adapter: ClientsAdapter = ClientsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycleView()

        mainViewModel.master.observe(viewLifecycleOwner) { master ->
            viewModel.setMaster(master)
            // Studio accounts always see numbers, while a master sees them only when their
            // viewNumber permission is set.
            adapter.setShowPhoneNumber(when(master.author){
                AUTHOR.STUDIO -> true
                AUTHOR.MASTER -> master.permissions.viewNumber
            })
        }

        // The spinner follows the LOADING status alone. Data is applied whenever the resource
        // carries it, whatever its status, and the empty hint appears only for an empty list.
        viewModel.clients.observe(viewLifecycleOwner) { resource ->
            requireView().clientsRefresh.isRefreshing = resource.status == Status.LOADING

            resource.data?.let {
                requireView().clients_hint.visible(it.isEmpty())
                // sortedBy returns a new list, so the adapter gets a sorted copy, and
                // notifyDataSetChanged then redraws every row.
                adapter.clients = it.sortedBy { client -> client.fullName }
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.blockClientResult.observe(viewLifecycleOwner, EventObserver { res ->
            requireView().clientsRefresh.isRefreshing = res.status == Status.LOADING
            when (res.status) {
                Status.SUCCESS -> {
                    appToast(R.string.saved)
                    // Writing the current time to the activity-scoped updateBlackList is how a
                    // completed block is announced outside this fragment.
                    sharedViewModel.updateBlackList.value = System.currentTimeMillis()
                }

                Status.ERROR -> {
                    masterToastError(res.message)
                }

                else -> {

                }
            }
        })

        // Both the shared updateClients signal and the pull gesture below lead to the same refresh
        // call.
        sharedViewModel.updateClients.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }

        requireView().clientsRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        // The adapter field is reused when the view is recreated, so it is detached here to stop
        // the dying RecyclerView from staying attached to it.
        requireView().clientsRv.adapter = null
        super.onDestroyView()
    }

    private fun setupRecycleView() {
        requireView().clientsRv.layoutManager = LinearLayoutManager(context)
        requireView().clientsRv.adapter = adapter

        adapter.setOnClickListener {
            // Opening a client from this list always passes OPEN as the status.
            val clientDetails = ClientDetails(
                clientId = it.id,
                name = it.fullName,
                phoneNumber = it.phoneNumber,
                clientStatus = ClientStatus.OPEN
            )
            val action = ClientsFragmentDirections.actionClientsDetails(clientDetails)

            findNavController().navigate(action)
        }
        // Blocking never happens directly; the view model is called only from the dialog's confirm
        // listener.
        adapter.setBlockListener { showBlockDialog(it) }
        adapter.setWhatsAppListener { onWhatsApp(it) }
        adapter.setPhoneCallListener { onPhoneDial(it) }
    }

    private fun showBlockDialog(client: ClientBase) {
        val message = getString(R.string.dialog_block_message, client.fullName)
        val dialog = BottomDialog.Builder(context)
            .setMessage(message)
            .setTitle(R.string.dialog_block_title)
            .setOnConfirmListener {
                viewModel.blockClient(client)
            }
            .build()

        // build() may yield null, in which case no dialog is shown and the client is not blocked.
        dialog?.show()
    }
}
