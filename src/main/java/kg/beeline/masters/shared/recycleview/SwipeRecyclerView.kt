/*
 * A RecyclerView that shows every touch event to an optional gesture detector before normal
 * dispatch, so horizontal swipes can be reported while scrolling and clicks keep working. No
 * swipes are reported until initDetector installs a detector. Both overloads build the same
 * OnSwipeListener-based detector and differ only in the callback shape. A later call replaces the
 * earlier detector.
 */
package kg.beeline.masters.shared.recycleview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("ClickableViewAccessibility")
class SwipeRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Null until initDetector runs; the safe call in dispatchTouchEvent then skips gesture
     * detection.
     */
    private var mDetector: GestureDetectorCompat? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // Both branches call super, so the detector's result never consumes an event; it only
        // watches the stream.
        if (mDetector?.onTouchEvent(ev) == false) {
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }


    fun initDetector(swipeListener: (SwipeDirection) -> Unit) {
        Log.d("SwipeRecyclerView", "initDetector: ")
        mDetector = GestureDetectorCompat(context, object : OnSwipeListener() {

            // Only left and right map to the callback and return true. Any other direction returns
            // false.
            override fun onSwipe(direction: Direction): Boolean {
                return when (direction) {

                    Direction.left -> {
                        swipeListener(SwipeDirection.LEFT)
                        true
                    }

                    Direction.right -> {
                        swipeListener(SwipeDirection.RIGHT)
                        true
                    }

                    else -> false
                }
            }
        })
    }

    fun initDetector(swipeListener: SwipeListener) {
        Log.d("SwipeRecyclerView", "initDetector: ")
        mDetector = GestureDetectorCompat(context, object : OnSwipeListener() {

            // Same mapping as the lambda overload, but it calls the matching SwipeListener method
            // instead of passing a SwipeDirection.
            override fun onSwipe(direction: Direction): Boolean {
                return when (direction) {

                    Direction.left -> {
                        swipeListener.onSwipeLeft()
                        true
                    }

                    Direction.right -> {
                        swipeListener.onSwipeRight()
                        true
                    }

                    else -> false
                }
            }
        })
    }
}
