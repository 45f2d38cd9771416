/*
 * Shows the masters of the current studio. The studio comes from the activity-scoped MainViewModel
 * and is forwarded into this fragment's MastersViewModel. Its masters result drives the refresh
 * indicator and fills the adapter. A swipe calls refresh, the button opens the bind screen, and a
 * row click opens the info screen for that master. The adapter is created once per fragment and
 * detached from each destroyed view.
 */
package kg.beeline.masters.ui.masters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.MastersInfoAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.setStatus

class MastersFragment : Fragment(R.layout.fragment_masters), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: MastersViewModel by viewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    private val mastersAdapter = MastersInfoAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMastersRecycleView()

        // The studio is forwarded again on every change, and only while the view exists.
        mainViewModel.studio.observe(viewLifecycleOwner) { studio -> viewModel.setStudio(studio) }

        viewModel.masters.observe(viewLifecycleOwner) {
            val status = requireView().findViewById<SwipeRefreshLayout>(R.id.mastersRefresh)
            status.setStatus(it)
            // Only non-null data replaces the rows, so a status without data keeps the previous
            // list on screen.
            it.data?.let { masters -> mastersAdapter.update(masters) }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.mastersRefresh).setOnRefreshListener {
            viewModel.refresh()
        }

        requireView().findViewById<MaterialButton>(R.id.bindMasterBtn).setOnClickListener {
            val action = MastersFragmentDirections.actionBindMaster()
            navigate(action)
        }
    }

    override fun onDestroyView() {
        // The adapter field can outlive the view on the back stack, so detaching it drops the old
        // RecyclerView's reference to it.
        requireView().findViewById<RecyclerView>(R.id.mastersRv).adapter = null
        super.onDestroyView()
    }

    private fun setupMastersRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.mastersRv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.mastersRv).adapter = mastersAdapter
        // The same adapter gets a new listener each time the view is created.
        mastersAdapter.setOnClickListener { master ->
            val action = MastersFragmentDirections.actionMastersInfo(master)
            navigate(action)
        }
    }
}
