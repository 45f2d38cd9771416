/*
 * Bottom sheet that gets an image from the camera or the gallery, crops it to a square and hands
 * the cropped Uri to onCroppedListener. A button tap records the source in actionType, and
 * startUserAction then checks the storage permission, asking for it first if needed.
 * EasyPermissions reruns startUserAction once the permission is granted. The chosen source returns
 * through onActivityResult, which feeds the image Uri into the cropper. The cropper's own result
 * comes back to the same method, which calls the listener and dismisses the sheet.
 */
package kg.beeline.masters.dialogs.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

import kg.beeline.masters.R
import kg.beeline.masters.shared.view.BottomSheetFragment
import kg.beeline.masters.utils.visible
import kg.beeline.masters.utils.masterToastError

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * A null title or subTitle hides that text view; showExample toggles the example card.
 */
class ImagePicker(
    private val title: String? = null,
    private val subTitle: String? = null,
    private val onCroppedListener: ((Uri) -> Unit)? = null,
    private val showExample: Boolean = false
) : BottomSheetFragment(closesWhenRecreated = true) {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.picker_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitles()
        initClickListeners()
    }

    private fun initTitles() {
        requireView().findViewById<TextView>(R.id.img_title).visible(title != null)
        requireView().findViewById<TextView>(R.id.img_title).text = title
        requireView().findViewById<TextView>(R.id.img_sub_title).visible(subTitle != null)
        requireView().findViewById<TextView>(R.id.img_sub_title).text = subTitle
        requireView().findViewById<MaterialCardView>(R.id.img_example).visible(showExample)
    }

    private fun initClickListeners() {
        requireView().findViewById<MaterialButton>(R.id.img_camera).setOnClickListener {
            // actionType must be set before startUserAction, which reads it, possibly later, after
            // the permission prompt.
            actionType = CropAction.CAMERA
            startUserAction()
        }
        requireView().findViewById<MaterialButton>(R.id.img_gallery).setOnClickListener {
            actionType = CropAction.GALLERY
            startUserAction()
        }
    }

    private var actionType = CropAction.GALLERY

    /**
     * EasyPermissions calls this again once the RC_STORAGE permissions are granted, which is why
     * it takes no arguments and reads the source from actionType.
     */
    @AfterPermissionGranted(RC_STORAGE)
    private fun startUserAction() {
        // Both sources, the camera included, require READ_EXTERNAL_STORAGE here.
        if (EasyPermissions.hasPermissions(requireContext(), PERMS_STORAGE)) {
            when (actionType) {
                CropAction.CAMERA -> {
                    onCamera()
                }
                CropAction.GALLERY -> {
                    onGallery()
                }
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_storage),
                RC_STORAGE,
                PERMS_STORAGE
            )
        }
    }

    /**
     * Holds the file name between launching the camera and its result, so the same output Uri can
     * be rebuilt.
     */
    private var cameraImageName =""

    private fun onCamera() {
        // A millisecond timestamp plus .jpg gives each capture its own file.
        cameraImageName = System.currentTimeMillis().toString() + ".jpg"
        val outputUri = getCacheImagePath(cameraImageName)
        var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        }
        context?.let {
            // If no installed app handles image capture, the tap does nothing.
            if (takePictureIntent.resolveActivity(it.packageManager) != null) {
                startActivityForResult(takePictureIntent, CHOOSER_CAMERA)
            }
        }
    }

    private fun onGallery() {
        val pickPhoto = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(pickPhoto, CHOOSER_GALLERY)
    }


    /**
     * Builds a content Uri for cacheDir/camera/fileName through FileProvider, whose authority
     * packageName + .provider must match a provider declared in the manifest. The same name yields
     * the same Uri, which the camera branch of onActivityResult relies on; Uri.EMPTY comes back
     * when the fragment has no context.
     */
    private fun getCacheImagePath(fileName: String): Uri {
        context?.let {
            val path = File(it.cacheDir, "camera")
            if (!path.exists()) path.mkdirs()
            val image = File(path, fileName)
            return FileProvider.getUriForFile(
                it,
                "${it.packageName}.provider",
                image
            )
        }
        return Uri.EMPTY
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not RESULT_OK, such as a cancelled pick, fall through every branch and
        // change nothing.
        if (requestCode == CHOOSER_GALLERY && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                startCropper(uri)
            } else {
                masterToastError(context, R.string.error_pick_image)
            }
        } else if (requestCode == CHOOSER_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera writes to EXTRA_OUTPUT and returns no data Uri, so the path is rebuilt
            // from cameraImageName.
            startCropper(getCacheImagePath(cameraImageName))
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = CropImage.getActivityResult(data)
            // A null cropped Uri is ignored and the sheet stays open.
            result.uri?.let {
                onCropperResult(it)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The crop is fixed at 1:1 with JPEG output and no rotation or flipping. start(context, this)
     * routes the result to this fragment's onActivityResult under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE. It throws KotlinNullPointerException when the fragment has
     * no context.
     */
    private fun startCropper(uri: Uri) {
        CropImage.activity(uri)
            .setAspectRatio(1, 1)
            .setMaxCropResultSize(9999, 9999)
            .setOutputCompressFormat(IMAGE_FORMAT)
            .setGuidelines(CropImageView.Guidelines.OFF)
            .setAllowFlipping(false)
            .setAllowRotation(false)
            .setFixAspectRatio(true)
            .setAutoZoomEnabled(true)
            .setBorderCornerColor(context?.let { ContextCompat.getColor(it, R.color.colorWhite) }
                ?: throw KotlinNullPointerException())
            .setBorderLineColor(context?.let { ContextCompat.getColor(it, R.color.colorWhite) }
                ?: throw KotlinNullPointerException())
            .setCropMenuCropButtonIcon(R.drawable.ic_done)
            .setActivityTitle(getString(R.string.crop_title))
            .start(context ?: throw KotlinNullPointerException(), this)
    }


    /**
     * The listener runs before dismiss, while the fragment is still attached.
     */
    private fun onCropperResult(uri: Uri) {
        onCroppedListener?.invoke(uri)
        dismiss()
    }


    private fun isStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = context?.let {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } ?: throw KotlinNullPointerException()
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    RC_STORAGE
                )
                false
            } else {
                true
            }
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted rerun of
        // startUserAction.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        enum class CropAction {
            CAMERA,
            GALLERY
        }

        private const val IMAGE_MAX_SIZE = 1080
        /**
         * The camera and gallery codes differ, so onActivityResult can tell the two results apart.
         */
        private const val CHOOSER_CAMERA = 702
        private const val CHOOSER_GALLERY = 701
        private val IMAGE_FORMAT: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        private const val RC_STORAGE = 7001
        private const val PERMS_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
