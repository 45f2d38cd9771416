/*
 * Shows a bottom sheet built from the dialog_letter layout with two buttons: one navigates through
 * the actionDesc direction to the sheet holding the full letter, the other dismisses this sheet.
 * The layout is inflated in onCreateView, and the listeners are attached in onViewCreated, once
 * that view exists.
 */
package kg.beeline.masters.dialogs.letter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R
import kg.beeline.masters.shared.view.BottomSheetFragment
import kg.beeline.masters.utils.navigate

/**
 * A short letter to the user, with the way to its full text.
 */
class DialogLetter : BottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself; attaching it here as well would fail.
        return inflater.inflate(R.layout.dialog_letter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.letter_more).setOnClickListener {
            // Navigation goes through the generated directions class, so the destination is
            // whatever the navigation graph binds to actionDesc from this dialog.
            navigate(DialogLetterDirections.actionDesc())
        }
        view.findViewById<MaterialButton>(R.id.letter_close).setOnClickListener { dismiss() }
    }
}
