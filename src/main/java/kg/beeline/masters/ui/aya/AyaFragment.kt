/*
 * Shows a master's own profile screen: it fills in the profile details, the panel for the current
 * publication status and a list of photos for each specialization, and sends clicks on to other
 * screens or to the image picker. Data moves one way. MainViewModel's master is passed into
 * AyaViewModel, and AyaViewModel's profile and spec-photo LiveData fill the views and keep
 * profileEntity and the adapter's list current. The publish button reads those two caches to
 * choose between publishProfile and the requirements dialog. Avatar, photo and publish results
 * come back as events that drive the refresh indicator and a toast.
 */
package kg.beeline.masters.ui.aya

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import kg.beeline.masters.R
import kg.beeline.masters.adapters.SpecPhotoAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.imagepicker.imagePicker
import kg.beeline.masters.models.PublishStatus
import kg.beeline.masters.models.SpecPhotoItem
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.booking.BookingUtil
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.onWhatsApp
import kg.beeline.masters.utils.setStatus
import kg.beeline.masters.utils.visible

/**
 * Both view model delegates build their view models through viewModelFactory, so the factory must
 * be injected before either property is first read.
 */
class AyaFragment : Fragment(R.layout.fragment_aya), Injectable {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity; it
     * supplies the master and the app configuration.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    internal val viewModel: AyaViewModel by viewModels { viewModelFactory }

    /**
     * Holds the latest non-null profile and stays null until the first load. isReadyToPublish and
     * the preview button depend on it.
     */
    private var profileEntity: ProfileEntity? = null
    /**
     * Support number from the app configuration; it can still be null if the support button is
     * tapped before the configuration arrives.
     */
    private var supportPhone: String? = null

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val specsAdapter = SpecPhotoAdapter()



    /**
     * Listeners and the adapter are attached before the observers start, so the first emitted data
     * already has a bound list to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBaseNavigation()
        setupRecycleView()
        setupObservers()
        setupEventObservers()
    }

    override fun onDestroyView() {
        // Runs before super while the view still exists, so the long-lived adapter is not left
        // attached to a destroyed RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.servicePhotosRv).adapter = null
        super.onDestroyView()
    }

    private fun setupBaseNavigation() {
        requireView().findViewById<MaterialButton>(R.id.editProfile).setOnClickListener {
            navigate(AyaFragmentDirections.actionProfileEdit())
        }
        requireView().findViewById<MaterialCardView>(R.id.editSchedule).setOnClickListener {
            navigate(AyaFragmentDirections.actionSched())
        }
        requireView().findViewById<MaterialCardView>(R.id.editPrice).setOnClickListener {
            navigate(AyaFragmentDirections.actionServices())
        }
        requireView().findViewById<MaterialCardView>(R.id.ayaProfileDescription).setOnClickListener {
            navigate(AyaFragmentDirections.actionDescription())
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.ayaRefresh).setOnRefreshListener {
            viewModel.refresh()
        }
        requireView().findViewById<CircleImageView>(R.id.masterAvatar).setOnClickListener {
            onPickAvatar()
        }
        requireView().findViewById<MaterialButton>(R.id.profilePreview).setOnClickListener {
            // Does nothing until a profile has loaded, because the preview link needs the profile
            // id.
            val id = profileEntity?.id ?: return@setOnClickListener
            "https://profiles.example/$id".also {
                BookingUtil.previewLink(this, it)
            }
        }
        requireView().findViewById<MaterialButton>(R.id.profileSupport).setOnClickListener {
            onWhatsApp(supportPhone)
        }

        requireView().findViewById<MaterialButton>(R.id.ayaPublish).setOnClickListener {
            // first tells whether publishing may go ahead, and second lists the unmet requirements
            // shown in the dialog.
            val readiness = isReadyToPublish()
            if (readiness.first) {
                viewModel.publishProfile()
            } else {
                showRequirementsDialog(readiness.second)
            }
        }


    }

    private fun setupRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.servicePhotosRv).apply {
            layoutManager = LinearLayoutManager(context)
        }

        requireView().findViewById<RecyclerView>(R.id.servicePhotosRv).apply {
            adapter =  specsAdapter
        }

        // A spec with no url has no main photo yet, so tapping it opens the picker for one; a spec
        // that has a photo opens its gallery.
        specsAdapter.setOnClickListener { specPhotoItem ->
            if (specPhotoItem.url == null){
                pickSpecMainImage(specPhotoItem)
            } else {
                navigate(AyaFragmentDirections.actionGallery(specPhotoItem))
            }
        }

    }

    private fun setupObservers() {

        // Each master emission is forwarded so AyaViewModel works with the current master.
        mainViewModel.master.observe(viewLifecycleOwner) {master ->
            viewModel.setMaster(master)
        }

        mainViewModel.appConfig.observe(viewLifecycleOwner) { config ->
            supportPhone = config.helpNumber
        }

        // setStatus updates the refresh indicator on every emission. The profile fields change
        // only when data is present, so a loading or error result keeps the previous values on
        // screen.
        viewModel.getProfile().observe(viewLifecycleOwner) { profile ->

            requireView().findViewById<SwipeRefreshLayout>(R.id.ayaRefresh).setStatus(profile)

            profile.data?.let {
                profileEntity = it
                setProfileInfo(it)
            }
        }

        // One list feeds both the photo adapter and the plain-text services summary. The adapter's
        // copy is also what isReadyToPublish checks.
        viewModel.getSpecPhotoItems().observe(viewLifecycleOwner) { specs ->
            specsAdapter.setSpecs(specs)
            setProfileSpecs(specs)
        }
    }

    private fun setupEventObservers() {
        // Null results are skipped. A result that carries a profile redraws the header right away,
        // but profileEntity itself is left unchanged.
        viewModel.getUpdateAvatarEvent().observe(viewLifecycleOwner, EventObserver { res ->
            if (res == null) return@EventObserver

            requireView().findViewById<SwipeRefreshLayout>(R.id.ayaRefresh).setStatus(res)

            res.data?.let {
                setProfileInfo(it)
            }

            when (res.status) {
                Status.SUCCESS -> {
                    //handle success
                    appToast(R.string.saved)
                }
                Status.ERROR -> {
                    //handle error
                    masterToastError(res.message)
                }
                Status.LOADING -> {
                }
            }
        })

        // This result carries no profile to display, so only the status and toast are handled.
        viewModel.getAddPhotoEvent().observe(viewLifecycleOwner, EventObserver { res ->
            if (res == null) return@EventObserver
            requireView().findViewById<SwipeRefreshLayout>(R.id.ayaRefresh).setStatus(res)
            when (res.status) {
                Status.SUCCESS -> {
                    //handle success
                    appToast(R.string.saved)
                }
                Status.ERROR -> {
                    //handle error
                    masterToastError(res.message)
                }
                Status.LOADING -> {
                }

            }
        })

        // Unlike the two observers above, this one has no null check before reading res.
        viewModel.getPublishEvent().observe(viewLifecycleOwner, EventObserver { res ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.ayaRefresh).setStatus(res)
            when (res.status) {
                Status.SUCCESS -> {
                    //handle success
                    appToast(R.string.publish_succeed)
                }
                Status.ERROR -> {
                    //handle error
                    masterToastError(res.message)
                }
                Status.LOADING -> {
                }

            }
        })

    }


    /**
     * Each of the four status containers is visible only for its own PublishStatus, so at most one
     * of them shows at a time.
     */
    private fun setProfileInfo(profile: ProfileEntity) {
        requireView().findViewById<TextView>(R.id.masterRating).text = profile.averageGrade
        requireView().findViewById<TextView>(R.id.masterVisits).text = profile.viewCount.toString()
        requireView().findViewById<TextView>(R.id.masterName).text = profile.fullName
        requireView().findViewById<TextView>(R.id.masterAddress).text = profile.address

        Glide.with(this).load(profile.avatar)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_load_error)
            .into(requireView().findViewById<CircleImageView>(R.id.masterAvatar))

        requireView().findViewById<ConstraintLayout>(R.id.approvedContainer)
            .visible(profile.status == PublishStatus.APPROVED)
        requireView().findViewById<LinearLayout>(R.id.pendingContainer)
            .visible(profile.status == PublishStatus.PENDING)
        requireView().findViewById<LinearLayout>(R.id.publishContainer)
            .visible(profile.status == PublishStatus.UNPUBLISHED)
        requireView().findViewById<ConstraintLayout>(R.id.declinedContainer)
            .visible(profile.status == PublishStatus.DECLINED)
    }

    /**
     * Joins the labels one per line, for example "Hair" and "Nails" become "Hair\nNails\n" and
     * then "Hair\nNails". An empty list gives an empty string.
     */
    private fun setProfileSpecs(list: List<SpecPhotoItem>) {

        var specsString = ""
        list.forEach {specItem->
            specsString += (specItem.label + "\n")
        }

        // The trailing newline is dropped only when the text is not blank, so a list of all-blank
        // labels keeps its newlines.
        if (specsString.isNotBlank()){
            specsString = specsString.dropLast(1)
        }

        requireView().findViewById<TextView>(R.id.masterServices).text = specsString
    }

    /**
     * Only the picked uri is passed on; the upload result comes back through the avatar event
     * observed in setupEventObservers.
     */
    private fun onPickAvatar() {
        imagePicker {
            title = getString(R.string.aya_pick_avatar)
            onCroppedListener = { uri ->
                viewModel.setAvatar(uri)
            }
        }.show(childFragmentManager, null)
    }

    /**
     * The spec's id and label go along with the uri so the view model can attach the photo to that
     * specialization; the result comes back through the add-photo event.
     */
    private fun pickSpecMainImage(spec: SpecPhotoItem) {
        imagePicker {
            title = getString(R.string.aya_pick_main)
            subTitle = getString(R.string.spec_main_photo, spec.label)
            onCroppedListener = { uri ->
                viewModel.addPhoto(uri, spec.specId, spec.label)
            }
        }.show(childFragmentManager, "avatarPicker")
    }

    private fun showRequirementsDialog(requirements: Array<String>) {
        // The requirement messages travel as a navigation argument to the dialog destination.
        navigate(AyaFragmentDirections.actionRequirementsDialog(requirements))

    }


    /**
     * checks the required profile fields and spec photos
     * returns <true> if the profile can be published
     * returns <false> and missed requirements otherwise
     */
    private fun isReadyToPublish(): Pair<Boolean, Array<String>> {
        // Each failed check adds one message. For example, a blank address and one spec without a
        // photo give (false, [address message, spec message]). With no profile loaded the result
        // is (false, empty array), so the dialog opens with no items.
        val requirements = mutableListOf<String>()

        var isReady = true

        profileEntity?.also {
            if (it.fullName.isNullOrBlank()) {
                requirements.add(getString(R.string.aya_filed_name))
                isReady = false
            }

            if (it.address.isNullOrBlank()) {
                requirements.add(getString(R.string.aya_filed_address))
                isReady = false
            }

            if (it.avatar.isNullOrBlank()) {
                requirements.add(getString(R.string.aya_filed_avatar))
                isReady = false
            }

            if (it.about.isNullOrBlank()) {
                requirements.add(getString(R.string.aya_filed_about))
                isReady = false
            }

            if (it.materials.isNullOrBlank()) {
                requirements.add(getString(R.string.aya_filed_materials))
                isReady = false
            }

            // A zero or negative experience value counts as missing.
            if (it.experience <= 0) {
                requirements.add(getString(R.string.aya_filed_experience))
                isReady = false
            }

            // specs
            specsAdapter.specsList.forEach { specItem ->
                if (specItem.url == null) {
                    // The spec checks use the adapter's current list, so specs that have not
                    // loaded yet are not counted.
                    requirements.add(getString(R.string.aya_filed_spec, specItem.label))
                    isReady = false
                }
            }

        }
            ?: return Pair(false, requirements.toTypedArray())

        return Pair(isReady, requirements.toTypedArray() )

    }

}
