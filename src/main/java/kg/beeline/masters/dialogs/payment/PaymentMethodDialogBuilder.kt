/*
 * Holds the callback and the preselected index for PaymentMethodDialog; the index defaults to 0.
 */
package kg.beeline.masters.dialogs.payment

@PaymentMethodDialogMarker
class PaymentMethodDialogBuilder {

    var confirmListener: ((String, Int) -> Unit)? = null
    var selectedIndex: Int = 0

    fun build() = PaymentMethodDialog(confirmListener, selectedIndex)
}
