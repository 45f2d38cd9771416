package kg.beeline.masters.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A page of a tabbed pager; its tab title is kept in the arguments.
 */
open class TitledFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    val title: String?
        get() = arguments?.getString(KEY_TITLE)

    companion object {
        private const val KEY_TITLE = "kg.beeline.masters.view.TitledFragment.title"

        fun newInstance(fragment: TitledFragment, title: String): TitledFragment =
            fragment.apply {
                arguments = (arguments ?: Bundle()).apply { putString(KEY_TITLE, title) }
            }
    }
}
