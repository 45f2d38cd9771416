package kg.beeline.masters.shared.recycleview

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Turns a fling into the direction it mostly went and reports it to onSwipe.
 */
abstract class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        e1 ?: return false
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        val direction = if (abs(dx) > abs(dy)) {
            if (dx > 0) Direction.right else Direction.left
        } else {
            if (dy > 0) Direction.down else Direction.up
        }
        return onSwipe(direction)
    }

    /**
     * Returns whether the swipe was handled.
     */
    abstract fun onSwipe(direction: Direction): Boolean

    enum class Direction {
        up, down, left, right
    }
}
