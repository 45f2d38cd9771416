/*
 * Shows the clients screen as two tabs, the client list and the blacklist, each wrapped in
 * TitledFragment with its tab title. setupViewPager runs from onViewCreated, once the layout's
 * views exist, and links the tabs to the pager.
 */
package kg.beeline.masters.ui.clients

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kg.beeline.masters.R
import kg.beeline.masters.adapters.TabPageAdapter
import kg.beeline.masters.view.TitledFragment
import kotlinx.android.synthetic.main.fragment_clients.*

class ClientsFragment : Fragment(R.layout.fragment_clients) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun setupViewPager() {
        val fragments = listOf(
            TitledFragment.newInstance(ClientsListFragment(), getString(R.string.my_clients)),
            TitledFragment.newInstance(BlackListFragment(), getString(R.string.blacklist))
        )

        clientsVp.adapter = TabPageAdapter(fragments, childFragmentManager)
        // With only two pages, a limit of 2 keeps both alive off-screen, so switching tabs does
        // not recreate either list.
        clientsVp.offscreenPageLimit = 2
        tabs.setupWithViewPager(clientsVp)
    }
}
