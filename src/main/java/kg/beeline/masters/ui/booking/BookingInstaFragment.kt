/*
 * Shows two booking links for the user to preview or copy. The first comes from the shared
 * BookingViewModel's bookingUrl, and the second is built from the current master's phone number.
 * Observers write each link into a nullable field and its text view. The click listeners read
 * those fields only when tapped, so a tap before any data has arrived passes null on to
 * BookingUtil. Both view models are scoped to the host activity, so other fragments of that
 * activity share the same instances.
 */
package kg.beeline.masters.ui.booking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.room.Booking
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.result.Resource
import kg.beeline.masters.view.TitledFragment
import kotlinx.android.synthetic.main.fragment_booking_insta.*

class BookingInstaFragment : TitledFragment(R.layout.fragment_booking_insta), Injectable {

    // Filled by field injection. It must be set before either lazy view model below is first read,
    // which happens in setupObservers.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }
    private val viewModel by activityViewModels<BookingViewModel> { viewModelFactory }

    // Last URL from bookingUrl. Stays null until a Resource that carries data arrives.
    private var instagramLink: String? = null
    private var whatsAppLink: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupInstagramClickListeners()
        setupWhatsAppClickListeners()
    }

    private fun setupObservers() {
        // In master mode bookingUrl follows the master given here.
        mainViewModel.master.observe(viewLifecycleOwner, Observer<Master> { master ->
            viewModel.setMaster(master)
            // Recomputed on every master emission, so the WhatsApp link always follows the latest
            // master.
            whatsAppLink = getWhatsAppLink(master)
            booking_wa_link_view.text = getWhatsAppLink(master)
        })

        // Emits nothing until some caller sets the UI mode on the shared BookingViewModel.
        viewModel.bookingUrl.observe(viewLifecycleOwner, Observer<Resource<Booking>> { resource ->
            resource?.let {
                // Resources whose data is null leave the link shown before them in place.
                resource.data?.let { payload ->
                    instagramLink = payload.url
                    booking_insta_link_view.text = payload.url
                }
            }
        })
    }

    private fun setupInstagramClickListeners() {
        booking_insta_preview.setOnClickListener {
            BookingUtil.previewLink(this, instagramLink)
        }

        booking_insta_copy.setOnClickListener {
            BookingUtil.setTextToClipboard(this, instagramLink)
        }

        // Tapping the link row copies it, just as the copy button does.
        booking_insta_link.setOnClickListener {
            BookingUtil.setTextToClipboard(this, instagramLink)
        }
    }

    private fun setupWhatsAppClickListeners() {
        booking_wa_preview.setOnClickListener {
            BookingUtil.previewLink(this, whatsAppLink)
        }

        booking_wa_copy.setOnClickListener {
            BookingUtil.setTextToClipboard(this, whatsAppLink)
        }

        booking_wa_link.setOnClickListener {
            BookingUtil.setTextToClipboard(this, whatsAppLink)
        }
    }

    // Appends the phone number to a fixed prefix as it is, with no encoding.
    private fun getWhatsAppLink(master: Master) = "https://booking.example/master/" + master.phoneNumber
}
