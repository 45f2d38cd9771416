/*
 * Lets the user pick a client for a calendar record, either from the client list held by
 * PickClientViewModel or from the phone's contacts. The choice goes into an activity-scoped shared
 * view model, and then the fragment navigates up. The master from the activity-wide MainViewModel
 * is passed to this fragment's view model only when it may see phone numbers. A contact pick goes
 * through startActivityForResult, and the returned row is read on a background dispatcher before
 * the result is posted.
 */
package kg.beeline.masters.ui.calendar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.PickClientAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.AUTHOR
import kg.beeline.masters.models.PickedClient
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.uiDispatcher
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.result.failed
import kg.beeline.masters.utils.visible
import kotlinx.android.synthetic.main.fragment_pick_client.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PickClientFragment : Fragment(R.layout.fragment_pick_client), Injectable, CoroutineScope {

    companion object {
        /**
         * Ties the contacts picker launch to its result, so onActivityResult handles only this
         * request code.
         */
        private const val PICK_CONTACT_REQUEST = 7543
    }

    /**
     * Coroutines started here use the fragment's lifecycle scope, so they are cancelled when that
     * lifecycle is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to the activity, so a client set here stays readable by other fragments of the same
     * activity after navigateUp.
     */
    internal val sharedViewModel: RecordSharedViewModel by activityViewModels { viewModelFactory }
    private val viewModel: PickClientViewModel by viewModels { viewModelFactory }

    private val adapter = PickClientAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycleView()

        // The when gives the right to see numbers: a master needs its viewNumber permission, and a
        // studio always has it. Without that right, setMaster is never called.
        mainViewModel.master.observe(this, Observer {
            when(it.author) {
                AUTHOR.MASTER -> it.permissions.viewNumber
                AUTHOR.STUDIO -> true
            }.also { that ->
                if (that)
                    viewModel.setMaster(it)
            }
        })
        viewModel.clients.observe(this, Observer {
            // The refresh spinner stays on only while the status is LOADING.
            clientsRefresh.isRefreshing = it.status == Status.LOADING
            it.data?.let { clients ->
                clients_hint.visible(clients.isEmpty())
                // Clients are shown sorted by fullName, and an empty list shows the hint instead.
                adapter.clients = clients.sortedBy { it.fullName }
                adapter.notifyDataSetChanged()
            }
            // The error toast is checked apart from the data, so a failed result that carries data
            // still refreshes the list.
            if (it.failed)
                masterToastError(it.message)
        })
        pick_from_contacts.setOnClickListener {  onPickFromContacts() }
    }

    private fun setupRecycleView() {
        clientsRv.layoutManager = LinearLayoutManager(context)
        clientsRv.adapter = adapter
        adapter.setOnClickListener {
            // A tap stores the name and phone of the tapped client directly, then leaves the
            // screen.
            sharedViewModel.pickedClient.value = PickedClient(it.fullName, it.phoneNumber)
            findNavController().navigateUp()
        }
    }

    private fun onPickFromContacts() {
        val intent = Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"))
        // This MIME type makes the picker return a phone data row, from which the query below
        // reads NUMBER.
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(intent, PICK_CONTACT_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            // A missing intent, Uri or activity returns early, with no navigation.
            data ?: return
            val contactUri = data.data ?: return
            val contentResolver = activity?.contentResolver ?: return
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME)
            // The content query runs on bgDispatcher, off the main thread.
            launch(bgDispatcher) {
                contentResolver.query(contactUri, projection, null, null, null)?.use {
                    it.moveToFirst()
                    val columnNumber = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val columnName = it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    val name = it.getString(columnName)
                    // strip brackets, whitespace and dashes from the number
                    val number = it.getString(columnNumber).replace("\\(|\\)|\\s|-|".toRegex(), "")
                    withContext(uiDispatcher) {
                        sharedViewModel.pickedClient.postValue(
                            PickedClient(name, number)
                        )
                    }
                }
                // Navigates up on the UI dispatcher whether or not the query returned a cursor.
                withContext(uiDispatcher) { findNavController().navigateUp() }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
