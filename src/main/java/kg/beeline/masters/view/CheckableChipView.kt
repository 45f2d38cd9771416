/*
 * Keeps its own checked flag and repaints background and text color from it on every setChecked. A
 * tap toggles the flag and then passes the new state to the single listener.
 * animateCheckedAndInvoke sets the state and runs its callback at once, without calling the
 * listener.
 */
package kg.beeline.masters.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import kg.beeline.masters.R

/**
 * A chip that toggles its checked state on a tap and reports it; a state set from code is not
 * reported.
 */
class CheckableChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), Checkable {

    private var checked = false
    private var listener: ((Boolean) -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        isClickable = true
        setOnClickListener {
            toggle()
            // Runs after toggle, so the listener receives the new state: a tap on an unchecked
            // chip reports true.
            listener?.invoke(checked)
        }
        // Paints the initial unchecked look, since setChecked has not run yet.
        showState()
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun animateCheckedAndInvoke(checked: Boolean, onEnd: (() -> Unit)?) {
        isChecked = checked
        onEnd?.invoke()
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        showState()
    }

    override fun toggle() {
        isChecked = !checked
    }

    private fun showState() {
        setBackgroundResource(if (checked) R.drawable.bg_service_active else R.drawable.bg_outlined)
        setTextColor(ContextCompat.getColor(context, if (checked) R.color.colorWhite else R.color.textColorPrimary))
    }
}
