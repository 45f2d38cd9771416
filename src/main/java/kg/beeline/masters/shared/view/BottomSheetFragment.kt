package kg.beeline.masters.shared.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets; subclasses may follow the sheet's slide through onSlide.
 */
open class BottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                this@BottomSheetFragment.onSlide(slideOffset)
            }
        })
        return dialog
    }

    /**
     * -1 is hidden, 0 collapsed and 1 expanded.
     */
    open fun onSlide(slideOffset: Float) {
    }
}
