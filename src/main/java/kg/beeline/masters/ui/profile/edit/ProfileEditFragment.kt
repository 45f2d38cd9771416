package kg.beeline.masters.ui.profile.edit

import androidx.fragment.app.commit
import com.google.android.gms.maps.SupportMapFragment
import kg.beeline.masters.R
import kg.beeline.masters.models.uiDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ProfileEditFragment.setupGoogleMapAfterDelay() {
    delay(800)
    val mapFragment = SupportMapFragment.newInstance()
    childFragmentManager
        .commit {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            // Replace drops any earlier fragment in mapContainer, so repeated calls keep one map.
            replace(R.id.mapContainer, mapFragment)
        }
    // Setup runs on uiDispatcher with the same instance just committed.
    withContext(uiDispatcher) {
        setupGoogleMapUi(mapFragment)
    }
}
