/*
 * Bottom sheet that offers three payment methods. Tapping one passes its label string and its
 * index (0, 1 or 2) to confirmListener, then dismisses the sheet. The row whose index equals
 * selectedIndex shows a blue-tinted check icon at its end.
 */
package kg.beeline.masters.dialogs.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import kg.beeline.masters.R
import kg.beeline.masters.shared.view.BottomSheetFragment
import kotlinx.android.synthetic.main.dialog_payment_method.*

class PaymentMethodDialog(
    private val confirmListener: ((String, Int) -> Unit)? = null,
    private val selectedIndex: Int = 0
) : BottomSheetFragment(closesWhenRecreated = true) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_payment_method, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The indices passed here must match the selectedIndex mapping further down, or the check
        // icon marks a different row than the one reported.
        method_umai.setOnClickListener {
            confirmListener?.invoke(getString(R.string.payment_umai), 0)
            dismiss()
        }
        method_balance.setOnClickListener {
            confirmListener?.invoke(getString(R.string.payment_balance_kg), 1)
            dismiss()
        }
        method_main_site.setOnClickListener {
            confirmListener?.invoke(getString(R.string.payment_main_site), 2)
            dismiss()
        }
        // This is skipped when the fragment has no context. A selectedIndex outside 0..2 maps to
        // null, so no row gets the icon.
        context?.let {
            val doneIcon = ContextCompat.getDrawable(it, R.drawable.ic_done)
            doneIcon?.setTint(ContextCompat.getColor(it, R.color.colorBlue))
            when (selectedIndex) {
                0 -> method_umai
                1 -> method_balance
                2 -> method_main_site
                else -> null
            }?.setCompoundDrawablesWithIntrinsicBounds(null, null, doneIcon, null)
        }
    }

}
