package kg.beeline.masters.models

abstract class SpinnerItemBase {
    abstract fun getLabel(): String
    /**
     * Views that render items through toString show the label.
     */
    override fun toString(): String {
        return getLabel()
    }
}
