package kg.beeline.masters.shared.recycleview

/**
 * Callback form of swipe reporting: SwipeRecyclerView calls one of these methods for each left or
 * right swipe it detects.
 */
interface SwipeListener {

    fun onSwipeLeft()

    fun onSwipeRight()
}
