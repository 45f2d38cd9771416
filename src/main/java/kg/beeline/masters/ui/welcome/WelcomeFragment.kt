/*
 * Shows the welcome screen, whose two buttons move the user along the register or login action of
 * the navigation graph.
 */
package kg.beeline.masters.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R

class WelcomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment out of the toolbar's options menu.
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click builds argument-free directions. navigate throws if the current destination
        // does not define that action.
        view.findViewById<MaterialButton>(R.id.welcome_register).setOnClickListener {
            val directions = WelcomeFragmentDirections.actionRegister()
            findNavController().navigate(directions)
        }

        view.findViewById<MaterialButton>(R.id.welcome_login).setOnClickListener {
            val directions = WelcomeFragmentDirections.actionLogin()
            findNavController().navigate(directions)
        }
    }

}
