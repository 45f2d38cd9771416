/*
 * Gives each RecyclerView item the same gap on all four sides, read once in pixels from a
 * dimension resource.
 */
package kg.beeline.masters.view.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The same offset on every side of each item.
 */
class ItemOffsetDecoration(context: Context, @DimenRes itemOffsetId: Int) : RecyclerView.ItemDecoration() {

    private val itemOffset: Int = context.resources.getDimensionPixelSize(itemOffsetId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Gaps add up between neighbours: with 8 px, two adjacent items sit 16 px apart while a
        // list edge gets 8 px.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset)
    }
}
