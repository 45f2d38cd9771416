/*
 * Shows one client's details: the name and phone number come from the navigation argument, and the
 * appointment list is loaded through a fragment-scoped view model. All wiring happens in
 * onViewCreated, because every helper looks views up with requireView(). The activity-scoped
 * MainViewModel supplies the signed-in master, which decides whether the phone number and the call
 * and WhatsApp buttons are shown. Results from the view model drive the refresh spinner, error
 * toasts and the adapter. Pull-to-refresh asks the view model to reload.
 */
package kg.beeline.masters.ui.clients

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.ClientRecordsAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.BottomDialog
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.parcelable.ClientDetails
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.onPhoneDial
import kg.beeline.masters.utils.onWhatsApp
import kg.beeline.masters.utils.visible

class ClientDetailsFragment : Fragment(R.layout.fragment_client_details), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: ClientDetailsFragmentArgs by navArgs()
    /**
     * Lazy, so the bundle is parsed once, on first use; fromBundle throws there if the client
     * argument is missing or null.
     */
    private val client: ClientDetails by lazy { safeArgs.client }
    private val viewModel: ClientDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Shared with the host activity, so the master observed here is the same instance other
     * screens see.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * attached again in setupRecycleView.
     */
    private val recordsAdapter = ClientRecordsAdapter()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the name and number straight from the argument, so they show before any loading
        // finishes.
        setClientBaseInfo()
        setupRecycleView()

        mainViewModel.master.observe(viewLifecycleOwner) {
            // Masters see the client's number only with the matching permission; studios always do
            val showPhone = when (it.author) {
                AUTHOR.MASTER -> it.permissions.viewNumber
                AUTHOR.STUDIO -> true
            }

            // One flag drives the number and both contact buttons, so they are always shown or
            // hidden together.
            requireView().findViewById<TextView>(R.id.client_phone).visible(showPhone)
            requireView().findViewById<ImageView>(R.id.client_call).visible(showPhone)
            requireView().findViewById<ImageView>(R.id.client_wa).visible(showPhone)
        }

        // Hands over the argument before the observer below is attached.
        viewModel.setClient(client)

        // The spinner follows the status: on only for LOADING, so both ERROR and a finished load
        // turn it off.
        viewModel.client.observe(viewLifecycleOwner, EventObserver { res ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.clientsRefresh).isRefreshing =
                res.status == Status.LOADING

            if (res.status == Status.ERROR) {
                masterToastError(res.message)
            }

            // A result without data leaves the current list untouched, so an error keeps earlier
            // appointments on screen.
            res.data?.let {
                recordsAdapter.update(it.appointments)
            }

        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.clientsRefresh).run {
            setOnRefreshListener {
                viewModel.refresh()
            }
        }

        requireView().findViewById<ImageView>(R.id.client_call).run {
            setOnClickListener {
                // Dials the number from the navigation argument, not from loaded data; WhatsApp
                // below uses the same number.
                onPhoneDial(client.phoneNumber)
            }
        }

        requireView().findViewById<ImageView>(R.id.client_wa).run {
            setOnClickListener {
                onWhatsApp(client.phoneNumber)
            }
        }
    }

    private fun setClientBaseInfo() {
        requireView().findViewById<TextView>(R.id.client_name).run {
            text = client.name
        }

        requireView().findViewById<TextView>(R.id.client_phone).run {
            text = client.phoneNumber
        }
    }

    private fun setupRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.recordsRv).run {
            // Inside run, this is the RecyclerView, so the fragment's context has to be named
            // explicitly.
            layoutManager = LinearLayoutManager(this@ClientDetailsFragment.context)
            adapter = recordsAdapter
        }

        // A row's comment click passes that comment's text to the dialog.
        recordsAdapter.setOnCommentClickListener {
            showCommentDialog(it)
        }
    }

    private fun showCommentDialog(comment: String) {
        // context may be null if the fragment is detached, and build() can return null, so show()
        // is only called on a built dialog.
        BottomDialog.Builder(context)
            .setTitle(R.string.comment)
            .setPositiveButtonText(R.string.ok)
            .hideCancelButton()
            .setMessage(comment)
            .build()
            ?.show()
    }
}
