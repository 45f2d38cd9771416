package kg.beeline.masters.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kg.beeline.masters.view.TitledFragment

/**
 * One page a fragment, in list order; each tab shows its fragment's title.
 */
class TabPageAdapter(
    private val fragments: List<TitledFragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = fragments[position].title
}
