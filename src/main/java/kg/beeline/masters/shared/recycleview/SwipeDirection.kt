package kg.beeline.masters.shared.recycleview

/**
 * The two swipe directions SwipeRecyclerView reports to the lambda form of initDetector.
 */
enum class SwipeDirection {
    LEFT,
    RIGHT
}
