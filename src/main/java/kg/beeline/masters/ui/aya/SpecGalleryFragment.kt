/*
 * Shows one speciality's photo gallery with a main image, a horizontal photo strip and a list of
 * labels. The speciality comes from navigation arguments and is passed to SpecGalleryViewModel
 * along with the master and profile taken from the activity-scoped MainViewModel. The view model's
 * labelItems and photos LiveData fill the two adapters. Taps on the main image, a label or the
 * strip's blank slot open an image picker, and its cropped result goes back to the view model.
 * Four event streams then drive the loading animation and error toasts.
 */
package kg.beeline.masters.ui.aya

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.SpecGalleryAdapter
import kg.beeline.masters.adapters.SpecLabelsAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.imagepicker.imagePicker
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.parcelable.PhotoInfo
import kg.beeline.masters.models.room.PhotoEntity
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.recycleview.LinearLayoutPagerManager
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.glide.roundCorners
import kotlinx.android.synthetic.main.fragment_spec_gallery.*

class SpecGalleryFragment : Fragment(R.layout.fragment_spec_gallery), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: SpecGalleryFragmentArgs by navArgs()
    // Lazy, so the navigation arguments are read on first use rather than while the fragment is
    // being constructed.
    private val speciality by lazy { safeArgs.speciality }
    // Shared with the activity, so master and profile come from the same instance other screens
    // use; the factory must be injected before this is first read.
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    internal val viewModel: SpecGalleryViewModel by viewModels { viewModelFactory }

    private val galleryAdapter = SpecGalleryAdapter()
    private val labelsAdapter = SpecLabelsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSpecialityName()
        setupGalleryRecycleView()
        setupLabelRecycleView()

        setupObservers()
        setupEventObservers()

        specImgMain.setOnClickListener { onPickMainPhoto() }
    }

    // The adapters are fields that outlive the view, so detaching them here keeps them from
    // holding the destroyed RecyclerViews.
    override fun onDestroyView() {
        specGalleryRv.adapter = null
        labelsRv.adapter = null
        super.onDestroyView()
    }

    private fun setSpecialityName() {
        specName.text = speciality.label
    }

    private fun setupGalleryRecycleView() {
        // getDimension returns pixels as a float; toInt drops the fraction.
        val margin = resources.getDimension(R.dimen.margin_normal).toInt()
        specGalleryRv.layoutManager = LinearLayoutPagerManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false,
            3,
            margin
        )
        specGalleryRv.adapter = galleryAdapter
        galleryAdapter.setOnClickListener { onPhotoClick(it) }
    }

    private fun setupLabelRecycleView() {
        labelsRv.layoutManager = LinearLayoutManager(context)
        labelsRv.adapter = labelsAdapter
        // A cropped image picked from a label row is uploaded with that label's text, so the photo
        // is tied to that label.
        labelsAdapter.setOnClickListener { item ->
            imagePicker {
                title = getString(R.string.photo_service_title)
                showExample = true
                onCroppedListener = { viewModel.addPhoto(it, speciality.specId, item.label) }
            }.show(childFragmentManager, null)
        }
        labelsAdapter.setDeleteListener {
            viewModel.deletePhoto(it.photoId)
        }
    }

    private fun setupObservers() {
        // Master values are forwarded even when null, while profile values are only forwarded when
        // non-null.
        mainViewModel.master.observe(viewLifecycleOwner, Observer { viewModel.setMaster(it) })
        mainViewModel.profile.observe(viewLifecycleOwner, Observer { profile ->
            profile?.let { viewModel.setProfile(it) }
        })
        viewModel.setSpec(speciality)
        viewModel.labelItems.observe(viewLifecycleOwner, Observer { labelsAdapter.setLabels(it) })
        // The raw list is reshaped before display; see formatPhotosList.
        viewModel.photos.observe(viewLifecycleOwner, Observer { galleryAdapter.setPhotos(formatPhotosList(it)) })
    }

    private fun setupEventObservers() {
        // loadingAnimation gets the whole resource so it can react to its status; only ERROR also
        // shows the message as a toast.
        viewModel.fetchLabelsEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            if (it.status == Status.ERROR) masterToastError(it.message)
        })

        viewModel.addPhotoEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            if (it.status == Status.ERROR) masterToastError(it.message)
        })

        viewModel.deletePhotoEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            if (it.status == Status.ERROR) masterToastError(it.message)
        })

        viewModel.addMainEvent.observe(viewLifecycleOwner, EventObserver {
            loadingAnimation(it)
            if (it.status == Status.ERROR) masterToastError(it.message)
        })
    }

    // Sets isMain on every entity in place, so the objects emitted by the LiveData are changed
    // too. The main image shows the URL of the last photo whose labels contain the speciality
    // name. The strip gets a reversed copy with a blank entity at the front, e.g. [A, B, C]
    // becomes [blank, C, B, A].
    private fun formatPhotosList(list: List<PhotoEntity>): List<PhotoEntity> {
        // highlight photos with main label for user
        val specName = speciality.label
        // Stays null when no photo carries the speciality label.
        var url: String? = null
        list.forEach {
            if (it.labels.contains(specName)) {
                url = it.url
                it.isMain = true
            } else {
                it.isMain = false
            }
        }
        // load main image
        Glide.with(this)
            .load(url)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_load_error)
            .roundCorners(context)
            .into(specImgMain)
        // add empty element for add button
        val result = ArrayList(list).apply {
            reverse()
            // The blank entity has a null url, which onPhotoClick treats as the add button.
            add(0, PhotoEntity())
        }
        return result
    }

    private fun onPhotoClick(photo: PhotoEntity) {
        // A null url marks the add slot, so the photo is uploaded without a label; any other photo
        // opens its detail screen.
        if (photo.url == null) {
            imagePicker {
                title = getString(R.string.photo_upload)
                showExample = true
                onCroppedListener = {
                    viewModel.addPhoto(it, speciality.specId)
                }
            }.show(childFragmentManager, null)
        } else {
            val photoInfo = PhotoInfo(
                photo.id,
                photo.url,
                photo.profileId,
                photo.specialityId,
                speciality.label,
                photo.labels
            )
            navigate(SpecGalleryFragmentDirections.actionSpecImg(photoInfo))
        }
    }

    private fun onPickMainPhoto() {
        imagePicker {
            title = getString(R.string.aya_pick_main)
            subTitle = getString(R.string.spec_main_photo, speciality.label)
            showExample = true
            onCroppedListener = {
                viewModel.onNewMainPhotoPicked(it, speciality.specId, speciality.label)
            }
        }.show(childFragmentManager, null)
    }
}
