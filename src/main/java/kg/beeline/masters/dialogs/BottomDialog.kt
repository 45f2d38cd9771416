/*
 * Builds a bottom-sheet confirmation dialog. The nested Builder's setters store the title,
 * message, button text, cancel-button visibility and two callbacks, each returning the builder for
 * chaining. build then inflates the layout and applies the stored values. Values are read only at
 * build time, so the order of setter calls does not matter. Without a context, build returns null
 * and the resource-based setters store null.
 */
package kg.beeline.masters.dialogs

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R
import kg.beeline.masters.shared.view.BottomSheetDialogExpanded
import kg.beeline.masters.utils.visible

class BottomDialog {
    class Builder(private val context: Context?) {
        private var title: String? = null
        private var message: String? = null
        private var hideCancelButton = false
        private var positiveButtonText: String? = null
        private var confirmClickListener: (() -> Unit)? = null
        private var cancelClickListener: (() -> Unit)? = null


        fun setTitle(title: String) = apply {
            this.title = title
        }

        fun setTitle(@StringRes titleRes: Int) = apply {
            this.title = context?.getString(titleRes)
        }

        fun setMessage(message: String) = apply {
            this.message = message
        }

        fun setMessage(@StringRes messageRes: Int) = apply {
            // An empty string is passed as the format argument, so a resource with one placeholder
            // has it filled with nothing.
            this.message = context?.getString(messageRes, "")
        }

        fun setMessage(@StringRes messageRes: Int, vararg formatArgs: Any) = apply {
            this.message = context?.getString(messageRes, *formatArgs)
        }

        fun setOnConfirmListener(listener: (() -> Unit)) = apply {
            this.confirmClickListener = listener
        }

        fun setOnCancelListener(listener: (() -> Unit)) = apply {
            this.cancelClickListener = listener
        }

        fun setPositiveButtonText(text: String) = apply {
            this.positiveButtonText = text
        }

        fun setPositiveButtonText(@StringRes textRes: Int) = apply {
            this.positiveButtonText = context?.getString(textRes)
        }

        fun hideCancelButton() = apply {
            this.hideCancelButton = true
        }

        fun build(): BottomSheetDialog? {
            context?.let { cnt ->
                val dialog: BottomSheetDialog = BottomSheetDialogExpanded(cnt)

                // Because root is non-null, attachToRoot defaults to true and inflate returns the
                // throwaway FrameLayout, not the layout's own root; findViewById below still finds
                // the inflated children through it.
                val bs = LayoutInflater.from(cnt).inflate(R.layout.dialog_bottom_sheet, FrameLayout(cnt))
                dialog.setContentView(bs)

                val bsTitle = bs.findViewById<TextView>(R.id.bs_title)
                val bsBody = bs.findViewById<TextView>(R.id.bs_body)
                val bsCancel = bs.findViewById<MaterialButton>(R.id.bs_cancel)
                val bsConfirm = bs.findViewById<MaterialButton>(R.id.bs_confirm)

                // The title is assigned even when null, which leaves the view with no text.
                bsTitle.text = title
                // The body is shown only if a message was set.
                bsBody.visible(message != null)
                message?.let {
                    bsBody.text = it
                }
                bsCancel.visible(!hideCancelButton)
                // Without custom text, the confirm button keeps the text from the layout.
                positiveButtonText?.let {
                    bsConfirm.text = it
                }

                // The confirm callback runs first; the dismiss is then posted 100 ms later on the
                // current thread's looper, and any exception it throws is swallowed.
                bsConfirm.setOnClickListener {
                    confirmClickListener?.invoke()
                    Handler().postDelayed({
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            /*no operation*/
                        }
                    }, 100)
                }
                // Cancel runs its callback and then dismisses at once, swallowing any exception
                // from dismiss.
                bsCancel.setOnClickListener {
                    cancelClickListener?.invoke()
                    try {
                        dialog.dismiss()
                    } catch (e: Exception) {
                        /*no operation*/
                    }
                }
                return dialog
            } ?: run {
                return null
            }
        }
    }
}
