/*
 * Shows a booking link screen. It copies the master and UI mode from the activity-scoped main view
 * model into the shared booking view model. It then caches and displays each booking URL that view
 * model emits. The three click handlers read only the cached link, so they receive null until a
 * URL with data has arrived.
 */
package kg.beeline.masters.ui.booking

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.view.TitledFragment

class BookingGuideFragment : TitledFragment(R.layout.fragment_booking_guide), Injectable {

    /**
     * Must be injected before either view model is first read, because their factory lambdas are
     * evaluated lazily on first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Both view models are scoped to the host activity, so their state is shared with other
     * fragments there.
     */
    private val viewModel: BookingViewModel by activityViewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private var instagramLink: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()

        requireView().findViewById<MaterialButton>(R.id.booking_guide_preview).setOnClickListener {
            BookingUtil.previewLink(this, instagramLink)
        }
        requireView().findViewById<MaterialButton>(R.id.booking_guide_share).setOnClickListener {
            BookingUtil.shareLink(this, instagramLink)
        }
        requireView().findViewById<LinearLayout>(R.id.booking_guide_link).setOnClickListener {
            BookingUtil.setTextToClipboard(this, instagramLink)
        }
    }

    private fun setupObservers() {
        mainViewModel.master.observe(viewLifecycleOwner) { master -> viewModel.setMaster(master) }
        mainViewModel.uiMode.observe(viewLifecycleOwner) { mode -> viewModel.setUiMode(mode) }
        viewModel.bookingUrl.observe(viewLifecycleOwner) {
            // Emissions whose value or data is null are skipped, so the previous link and its
            // displayed text are kept.
            it?.data?.let {
                instagramLink = it.url
                requireView().findViewById<TextView>(R.id.booking_guide_link_view).text = it.url
            }
        }
    }

}
