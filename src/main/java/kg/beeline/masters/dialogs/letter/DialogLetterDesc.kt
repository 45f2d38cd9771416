/*
 * Shows the full letter text from the dialog_letter_desc layout in a bottom sheet, with a single
 * close button. The layout is inflated in onCreateView, and the button is wired in onViewCreated.
 */
package kg.beeline.masters.dialogs.letter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R
import kg.beeline.masters.shared.view.BottomSheetFragment

/**
 * The full text of the letter.
 */
class DialogLetterDesc : BottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment places the returned view
        // itself.
        return inflater.inflate(R.layout.dialog_letter_desc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing only dismisses this sheet; no state is saved or returned to the previous screen.
        view.findViewById<MaterialButton>(R.id.letter_close).setOnClickListener { dismiss() }
    }
}
