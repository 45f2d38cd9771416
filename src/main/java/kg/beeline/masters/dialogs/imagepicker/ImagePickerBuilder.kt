/*
 * imagePicker { } sets title, subTitle, showExample and onCroppedListener on a builder, and build
 * passes them to the ImagePicker constructor.
 */
package kg.beeline.masters.dialogs.imagepicker

import android.net.Uri

@ImagePickerMaker
class ImagePickerBuilder {
    var title: String? = null
    var subTitle: String? = null
    var showExample: Boolean = false
    var onCroppedListener: ((Uri) -> Unit)? = null

    fun build(): ImagePicker = ImagePicker(title, subTitle, onCroppedListener, showExample)
}

inline fun imagePicker(init: ImagePickerBuilder.() -> Unit): ImagePicker {
    return ImagePickerBuilder().apply(init).build()
}
