/*
 * Lets the master choose a point for the profile address on a Google map. The map fragment is
 * found or added in the child container and loaded asynchronously. showLocation draws the marker
 * only once both the map and a point are known, whichever arrives last. The point starts from the
 * fetched profile's coordinates and each tap replaces it, and the save button passes the current
 * point to MapViewModel, whose result showSaveResult displays.
 */
package kg.beeline.masters.ui.profile.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.bitmapDescriptorFromVector
import kg.beeline.masters.utils.showSaveResult

/**
 * Picks the address point on a map: a tap moves the point, save stores it in the profile.
 */
class MapFragment : Fragment(R.layout.fragment_map), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val viewModel: MapViewModel by viewModels { viewModelFactory }

    private var googleMap: GoogleMap? = null
    private var location: LatLng? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager may already hold the map fragment when the view is created
        // again, so a new one is added only when none is found, which keeps one map in the
        // container.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment?
                ?: SupportMapFragment.newInstance().also {
                    childFragmentManager.commit { replace(R.id.map_container, it) }
                }
        // The map can be ready before or after the profile arrives, so this callback also draws,
        // in case the point is already known.
        mapFragment.getMapAsync { map ->
            googleMap = map
            map.setOnMapClickListener { point ->
                location = point
                showLocation()
            }
            showLocation()
        }
        mainViewModel.master.observe(viewLifecycleOwner) { viewModel.setMaster(it) }
        viewModel.fetchedProfile.observe(viewLifecycleOwner) { profile ->
            profile.data?.let {
                viewModel.setProfile(it)
                // A point picked on this screen is kept when the profile is emitted again.
                if (location == null) {
                    // The profile's latitude and longitude give the starting point.
                    location = LatLng(it.latitude, it.longitude)
                    showLocation()
                }
            }
        }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            showSaveResult(it)
        }
        requireView().findViewById<MaterialButton>(R.id.map_save).setOnClickListener {
            // Does nothing until a point exists, either from the profile or from a tap.
            location?.let { viewModel.onSave(it) }
        }
    }

    override fun onDestroyView() {
        // Drops the map with the view, so showLocation does nothing until a new view's map is
        // ready.
        googleMap = null
        super.onDestroyView()
    }

    private fun showLocation() {
        val map = googleMap ?: return
        val point = location ?: return
        // Clearing removes the earlier marker so only one point is shown; the camera then centres
        // on it at zoom level 15.
        map.clear()
        map.addMarker(
            MarkerOptions().position(point).icon(bitmapDescriptorFromVector(context, R.drawable.ic_map_marker))
        )
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15f))
    }
}
