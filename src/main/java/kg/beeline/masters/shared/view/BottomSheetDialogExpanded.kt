/*
 * Sets the sheet's behavior to expanded each time the dialog starts.
 */
package kg.beeline.masters.shared.view

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A BottomSheetDialog that opens fully expanded.
 */
open class BottomSheetDialogExpanded : BottomSheetDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, @StyleRes theme: Int) : super(context, theme)

    override fun onStart() {
        // Set on every start, after super.onStart, so each showing of the dialog opens expanded.
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
