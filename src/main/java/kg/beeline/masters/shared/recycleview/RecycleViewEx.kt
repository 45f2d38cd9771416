package kg.beeline.masters.shared.recycleview

import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth-scrolls to position through the attached layout manager. It does nothing when no layout
 * manager is set and quietly drops any exception the scroll throws.
 */
fun RecyclerView.scrollToCenter(position: Int) {
    val layoutManager = layoutManager
    if (layoutManager != null) {
        try {
            layoutManager.smoothScrollToPosition(this, RecyclerView.State(), position)
        } catch (e: Exception) {
            //nothing
        }
    }
}
