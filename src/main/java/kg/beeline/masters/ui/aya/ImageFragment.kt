/*
 * Shows one gallery photo taken from the navigation arguments and offers two actions on it through
 * ImageViewModel. The activity's profile is passed to that view model as it arrives. The results
 * of making the photo main and of deleting it come back as one-shot events that are shown once.
 */
package kg.beeline.masters.ui.aya

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.showSaveResult
import kg.beeline.masters.utils.visible

/**
 * One photo of a speciality's gallery: make it the main photo or delete it.
 */
class ImageFragment : Fragment(R.layout.fragment_image), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: ImageFragmentArgs by navArgs()
    /**
     * Read from the arguments on first use, which is in onViewCreated.
     */
    private val photoInfo by lazy { safeArgs.photoInfo }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val viewModel: ImageViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is tied to this fragment's lifecycle; the placeholder shows while it loads, and
        // the error image shows if it fails.
        Glide.with(this)
            .load(photoInfo.photoUrl)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_load_error)
            .into(requireView().findViewById<ImageView>(R.id.image_photo))

        // A photo labelled with its speciality's name is already the main one.
        requireView().findViewById<MaterialButton>(R.id.image_make_main).apply {
            visible(!photoInfo.labels.contains(photoInfo.specName))
            setOnClickListener { viewModel.makePhotoMain(photoInfo) }
        }
        requireView().findViewById<MaterialButton>(R.id.image_delete).setOnClickListener {
            viewModel.deletePhoto(photoInfo.photoId)
        }

        // A null profile is not passed on.
        mainViewModel.profile.observe(viewLifecycleOwner) { profile ->
            profile?.let { viewModel.setProfile(it) }
        }
        // EventObserver shows each result once, so a recreated view does not show it again when
        // the LiveData redelivers its last value.
        viewModel.makeMainEvent.observe(viewLifecycleOwner, EventObserver {
            showSaveResult(it)
        })
        viewModel.deletePhotoEvent.observe(viewLifecycleOwner, EventObserver {
            // Only the delete result passes R.string.deleted to showSaveResult.
            showSaveResult(it, R.string.deleted)
        })
    }
}
