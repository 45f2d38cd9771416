/*
 * Shows a bottom sheet whose message comes from a string resource id passed as a navigation
 * argument. One button closes the sheet and the other moves to the subscription info destination.
 * The text and both listeners are set in onViewCreated, after onCreateView has inflated the layout
 * they look up.
 */
package kg.beeline.masters.dialogs.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R
import kg.beeline.masters.shared.view.BottomSheetFragment
import kg.beeline.masters.utils.navigate

class SubscribeDialog : BottomSheetFragment() {

    private val safeArgs: SubscribeDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_pro_required, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is a resource id, not text, so it is resolved through getString here.
        requireView().findViewById<TextView>(R.id.pro_info).text = getString(safeArgs.textResId)

        requireView().findViewById<MaterialButton>(R.id.btn_dismiss).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_subscribe).setOnClickListener {
            navigate(SubscribeDialogDirections.actionSubscribeInfo())
        }
    }

}
