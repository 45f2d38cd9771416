/*
 * Sizes RecyclerView children so that itemsPerPage of them fill the list's width when horizontal
 * or its height when vertical, each reduced by padding. Every layout params object the manager
 * generates goes through setProperItemSize. checkLayoutParams rejects params whose main-axis size
 * differs from the current computed size, so RecyclerView regenerates them through
 * generateLayoutParams after the list changes size.
 */
package kg.beeline.masters.shared.recycleview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class LinearLayoutPagerManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val itemsPerPage: Int,
    private val padding: Int
) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Reads the manager's current width or height on every call, so the size follows resizes.
     * Example: a horizontal list 1080 px wide with itemsPerPage 3 and padding 16 gives round(1080
     * / 3) - 16 = 344 px.
     */
    private fun getItemSize() =
        ((if (orientation == HORIZONTAL) width else height).toFloat() / itemsPerPage.toFloat()).roundToInt() - padding

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // The base check tests that lp is a RecyclerView.LayoutParams, so a null lp fails there
        // and && never reaches the !!.
        return super.checkLayoutParams(lp) &&
            (if (orientation == HORIZONTAL) lp!!.width else lp!!.height) == getItemSize()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().setProperItemSize()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).setProperItemSize()
    }

    /**
     * Only the main-axis dimension is overwritten. The cross-axis size keeps whatever the base
     * params set.
     */
    private fun RecyclerView.LayoutParams.setProperItemSize(): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            this.width = getItemSize()
        } else {
            this.height = getItemSize()
        }
        return this
    }
}
