/*
 * Validates phone, password, name and one-time-code input fields for forms, and each check returns
 * true only when the field passes. When a check fails, it puts a message string on the given
 * TextInputLayout and moves focus to the field, so the caller only needs the Boolean. A null
 * context, layout or field returns false with no message shown. Blank text is tested first, before
 * the format rule runs.
 */
package kg.beeline.masters.utils

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import kg.beeline.masters.R
import kg.stark.maskededittext.MaskedEditText

object VerifierUtil {

    fun isPhoneValid(context: Context?, layout: TextInputLayout?, editText: MaskedEditText?): Boolean {

        if (context != null && layout != null && editText != null) {

            // The check below prepends +996, so rawText must hold exactly nine digits: for example
            // 555123456 becomes +996555123456 and passes.
            if (editText.rawText.isNullOrBlank()) {

                layout.error = context.getString(R.string.error_field_required)
                editText.requestFocus()
                return false
            }


            if (!isPhoneStringValid("+996${editText.rawText}")) {

                layout.error = context.getString(R.string.error_invalid_phone)
                editText.requestFocus()
                return false
            }

            return true
        }

        return false
    }

    fun isPasswordValid(context: Context?, layout: TextInputLayout?, editText: AppCompatEditText?): Boolean {

        if (context != null && layout != null && editText != null) {

            // The helper sets the required-field message and focus itself, so this branch only
            // returns.
            if (isNullOrBlank(context, layout, editText)) {

                return false
            }


            if (!isPasswordStringValid(editText.text.toString())) {

                layout.error = context.getString(R.string.error_invalid_password)
                editText.requestFocus()
                return false
            }

            return true
        }

        return false
    }

    fun isNameValid(context: Context?, layout: TextInputLayout?, editText: AppCompatEditText?): Boolean {

        if (context != null && layout != null && editText != null) {

            if (isNullOrBlank(context, layout, editText)) {

                return false
            }

            if (!isNameStringValid(editText.text.toString())) {

                layout.error = context.getString(R.string.error_invalid_name)
                editText.requestFocus()
                return false
            }

            return true
        }

        return false
    }

    fun isOtpValid(context: Context?, layout: TextInputLayout?, editText: AppCompatEditText?): Boolean {

        if (context != null && layout != null && editText !=null) {

            if (isNullOrBlank(context, layout, editText)){

                return false
            }

            try {

                // Only parsing matters: "0123" passes, while "12a" or a number beyond Int range
                // throws and gives false, with no error message set.
                editText.text.toString().toInt()

            } catch (e: Exception) {

                return false
            }

            return true
        }

        return false
    }


    /**
     * Returns true, after setting the required-field message and moving focus, when the text is
     * null, empty or whitespace only.
     */
    private fun isNullOrBlank(context: Context, layout: TextInputLayout, editText: AppCompatEditText): Boolean {

        if (editText.text.isNullOrBlank()){

            layout.error = context.getString(R.string.error_field_required)
            editText.requestFocus()
            return true
        }

        return false
    }


    private fun isPhoneStringValid(phone: String): Boolean {

        // Three shapes are accepted: +996, 996 or 0 followed by nine digits; +90 then 5 and nine
        // digits; +7 then 7 and nine digits. The caller here always passes a +996 prefix, so only
        // the first shape can match.
        return phone.matches(("(^((\\+996)|(0)|(996))(\\d{2})(\\d{7})$)|(^(\\+90)(5)(\\d{9})$)|(^(\\+7)(7)(\\d{9})$)").toRegex())
    }

    private fun isPasswordStringValid(password: String): Boolean {

        // At least four characters; the content itself is not checked.
        return password.length > 3
    }

    private fun isNameStringValid(name: String): Boolean {

        // At least three characters.
        return name.length > 2
    }
}
