/*
 * Shows a YouTube player above a two-tab pager and cues the video for whichever tab is selected.
 * The video IDs come from the app config, which is observed on the view model shared with the
 * activity. The player fragment is added as a child and initialized asynchronously, with this
 * fragment as its listener. Cueing does nothing until onInitializationSuccess stores the player,
 * so the guide video is cued both when config arrives and when the player becomes ready, and
 * whichever of the two comes second does the work. Recoverable initialization errors show a
 * dialog, and initialization is retried afterwards.
 */
package kg.beeline.masters.ui.booking

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayer.PlayerStyle.MINIMAL
import com.google.android.youtube.player.YouTubePlayer.Provider
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import kg.beeline.masters.R
import kg.beeline.masters.adapters.TabPageAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.room.Config
import kg.beeline.masters.models.uiDispatcher
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.view.TitledFragment
import kotlinx.android.synthetic.main.fragment_booking.view.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BookingFragment : Fragment(R.layout.fragment_booking), YouTubePlayer.OnInitializedListener, Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared with the activity; the factory must be injected before this is first read in
     * onViewCreated.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    /**
     * Both IDs stay null until the first config emission, and a tab selected before then cues
     * nothing.
     */
    private var guideVideoId: String? = null
    private var instaVideoId: String? = null

    private var youTubePlayer: YouTubePlayer? = null
    internal var youTubeProvider: Provider? = null
    /**
     * Set when the recovery dialog is shown and cleared by the next onResume, so the retry happens
     * once.
     */
    private var recoveryPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission overwrites both IDs and cues the guide video, even if the Insta tab is
        // currently selected.
        mainViewModel.appConfig.observe(viewLifecycleOwner, Observer<Config> { config ->
            guideVideoId = config.video1
            instaVideoId = config.video2
            initFirstVideo()
        })

        initYouTubePlayer()

        setupViewPager()
    }

    private fun initYouTubePlayer() {
        lifecycleScope.launch(bgDispatcher) {
            val youTubePlayerSupportFragment = YouTubePlayerSupportFragment()
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.youtube_container, youTubePlayerSupportFragment)
                .commit()
            // Waits 700 ms after committing the child transaction, then stores the provider and
            // starts initialization on the UI dispatcher.
            delay(700)
            withContext(uiDispatcher) {
                youTubeProvider = youTubePlayerSupportFragment
                youTubeProvider?.initialize(getString(R.string.android_api_key), this@BookingFragment)
            }
        }
    }

    private fun setupViewPager() {

        val guideTitle = getString(R.string.booking_guide_tab)
        val guideFragment = TitledFragment.newInstance(BookingGuideFragment(), guideTitle)
        val instaTitle = getString(R.string.booking_insta_tab)
        val instaFragment = TitledFragment.newInstance(BookingInstaFragment(), instaTitle)
        val titledFragments = arrayListOf(guideFragment, instaFragment)
        val adapter = TabPageAdapter(titledFragments, childFragmentManager)
        // Tab order is guide at position 0 and Insta at 1, which matches the positions handled in
        // onPageSelected.
        requireView().booking_vp.adapter = adapter
        requireView().booking_tabs.setupWithViewPager(requireView().booking_vp)
        requireView().booking_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                when (position) {
                    // Selecting a tab replaces the cued video with that tab's video, if its ID is
                    // known.
                    0 -> guideVideoId?.let { cueVideo(it) }
                    1 -> instaVideoId?.let { cueVideo(it) }
                }
            }
        })
    }

    private fun initFirstVideo() {
        // Does nothing before config has arrived, and cueVideo also ignores the call if the player
        // is not ready.
        if (guideVideoId != null) guideVideoId?.let { cueVideo(it) }
    }

    override fun onInitializationSuccess(provider: Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        youTubePlayer = player
        // A restored player keeps its previous video and style, so cueing and styling are applied
        // only on a fresh start.
        if (!wasRestored) {
            initFirstVideo()
            youTubePlayer?.setPlayerStyle(MINIMAL)
        }
    }

    override fun onInitializationFailure(provider: Provider, errorReason: YouTubeInitializationResult) {
        // Recoverable errors show the platform dialog; any other error is shown as a long toast
        // with the reason formatted into the error string.
        if (errorReason.isUserRecoverableError) {
            recoveryPending = true
            errorReason.getErrorDialog(activity, RECOVERY_DIALOG_REQUEST).show()
        } else {
            val errorMessage = String.format(getString(R.string.error_youtube), errorReason.toString())
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retries with the same provider and listener, so success again arrives in
            // onInitializationSuccess.
            youTubeProvider?.initialize(getString(R.string.android_api_key), this)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // The recovery dialog's result goes to the activity, so initialization is retried
        // when this fragment resumes after the recovery.
        if (recoveryPending) {
            recoveryPending = false
            youTubeProvider?.initialize(getString(R.string.android_api_key), this)
        }
    }

    /**
     * Silently ignores calls while no player is stored; any exception from cueing is logged and
     * swallowed.
     */
    private fun cueVideo(videoId: String) {
        if (youTubePlayer != null && youTubePlayer != null) {
            try {
                youTubePlayer?.cueVideo(videoId)
            } catch (e: Exception) {
                Log.e("BookingFragment", "cueVideo Exception:", e)
            }
        }
    }

    override fun onDestroy() {
        // Clears the player and provider references when the fragment is destroyed.
        youTubeProvider = null
        youTubePlayer = null
        super.onDestroy()
    }

    companion object {
        private const val RECOVERY_DIALOG_REQUEST = 14412
    }
}
