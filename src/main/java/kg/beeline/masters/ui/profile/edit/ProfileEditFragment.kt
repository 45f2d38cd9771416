/*
 * Lets the master edit their name, address and instagram, and shows the profile's location on an
 * embedded map. The activity-scoped MainViewModel supplies the master and the profile. The master
 * is copied into this screen's ProfileEditViewModel and into the form fields, and the profile's
 * coordinates drive the map marker. The map fragment is added 800 ms after the view starts.
 * showLocation draws only once both the map and a location exist, so whichever arrives last
 * triggers the draw. Saving checks the name first, then sends a MasterUpdate through the view
 * model, whose result event is shown to the user.
 */
package kg.beeline.masters.ui.profile.edit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.retrofit.MasterUpdate
import kg.beeline.masters.models.room.Master
import kg.beeline.masters.models.uiDispatcher
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.VerifierUtil
import kg.beeline.masters.utils.bitmapDescriptorFromVector
import kg.beeline.masters.utils.showSaveResult
import kg.beeline.masters.utils.navigate
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Edits the master's name, address and instagram; shows the address point on a map preview and
 * leads to the number change and to the map.
 */
class ProfileEditFragment : Fragment(R.layout.fragment_profile_edit), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the master and profile it holds outlive this screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val viewModel: ProfileEditViewModel by viewModels { viewModelFactory }

    /**
     * Set from getMapAsync and cleared in onDestroyView, so no map from a destroyed view is kept.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Kept so the marker can still be drawn if the map becomes ready after the profile arrives.
     */
    private var location: LatLng? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new master overwrites the form fields, which replaces any unsaved edits.
        mainViewModel.master.observe(viewLifecycleOwner) { master ->
            viewModel.setMaster(master)
            setMasterInfo(master)
        }
        // A null profile leaves the previous location and marker unchanged.
        mainViewModel.profile.observe(viewLifecycleOwner) { profile ->
            profile?.let {
                location = LatLng(it.latitude, it.longitude)
                showLocation()
            }
        }
        viewModel.saveResultEvent.observe(viewLifecycleOwner, EventObserver {
            showSaveResult(it)
        })
        requireView().findViewById<MaterialButton>(R.id.edit_change_number).setOnClickListener {
            navigate(ProfileEditFragmentDirections.actionChangeNumber())
        }
        requireView().findViewById<MaterialButton>(R.id.edit_map).setOnClickListener {
            navigate(ProfileEditFragmentDirections.actionMap())
        }
        requireView().findViewById<MaterialButton>(R.id.edit_save).setOnClickListener { onSave() }
        // launchWhenStarted pauses the delay while the view is stopped, and the scope is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { setupGoogleMapAfterDelay() }
    }

    override fun onDestroyView() {
        // Clearing this first keeps showLocation from drawing on the old view's map.
        googleMap = null
        super.onDestroyView()
    }

    fun setupGoogleMapUi(mapFragment: SupportMapFragment) {
        // Once the map is ready, a location that arrived earlier is drawn straight away.
        mapFragment.getMapAsync { map ->
            googleMap = map
            showLocation()
        }
    }

    private fun showLocation() {
        val map = googleMap ?: return
        val point = location ?: return
        // Removes the earlier marker, so repeated profile updates leave exactly one.
        map.clear()
        map.addMarker(
            MarkerOptions().position(point).icon(bitmapDescriptorFromVector(context, R.drawable.ic_map_marker))
        )
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15f))
    }

    private fun setMasterInfo(master: Master) {
        requireView().findViewById<AppCompatEditText>(R.id.edit_name).setText(master.fullName)
        requireView().findViewById<AppCompatEditText>(R.id.edit_address).setText(master.address)
        requireView().findViewById<AppCompatEditText>(R.id.edit_instagram).setText(master.instagram)
        requireView().findViewById<TextView>(R.id.edit_phone).text = master.phoneNumber
    }

    private fun onSave() {
        // Saving does nothing until the master observer has called setMaster.
        val master = viewModel.master.value ?: return
        // Resets any earlier error before the name is checked again.
        requireView().findViewById<TextInputLayout>(R.id.edit_name_layout).error = null
        if (!VerifierUtil.isNameValid(
                context,
                requireView().findViewById(R.id.edit_name_layout),
                requireView().findViewById(R.id.edit_name)
            )
        ) {
            return
        }
        // Only the name, address and instagram are sent; the phone number is changed on a separate
        // screen.
        viewModel.updateMaster(
            MasterUpdate(
                master.id,
                requireView().findViewById<AppCompatEditText>(R.id.edit_name).text.toString(),
                requireView().findViewById<AppCompatEditText>(R.id.edit_address).text.toString(),
                requireView().findViewById<AppCompatEditText>(R.id.edit_instagram).text.toString()
            )
        )
    }
}

suspend fun ProfileEditFragment.setupGoogleMapAfterDelay() {
    // Map creation is held back by 800 ms after the view starts.
    delay(800)
    val mapFragment = SupportMapFragment.newInstance()
    childFragmentManager
        .commit {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            replace(R.id.mapContainer, mapFragment)
        }
    // getMapAsync is called on uiDispatcher.
    withContext(uiDispatcher) {
        setupGoogleMapUi(mapFragment)
    }
}
