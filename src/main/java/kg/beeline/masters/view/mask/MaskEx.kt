package kg.beeline.masters.view.mask

import android.widget.EditText

/**
 * The phone number typed into a masked field, without the mask's spaces, brackets and dashes,
 * e.g. "+996 (555) 123-456" gives "+996555123456". An empty field gives "".
 */
fun EditText.getMaskText(): String {
    val digits = text?.filter { it.isDigit() }?.toString().orEmpty()
    return if (digits.isEmpty()) "" else "+$digits"
}
