package kg.beeline.masters.shared.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets; subclasses may follow the sheet's slide through onSlide.
 * A sheet whose listener and values come from the screen that opened it passes
 * closesWhenRecreated: those are not restored with it, so a sheet that the system recreates
 * closes instead of confirming to no one.
 */
open class BottomSheetFragment(private val closesWhenRecreated: Boolean = false) :
    BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (closesWhenRecreated && savedInstanceState != null) dismiss()
    }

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
