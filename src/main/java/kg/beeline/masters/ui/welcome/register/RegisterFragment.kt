/*
 * Shows the screen where the user picks a registration type. After the layout is inflated, it
 * wires two cards. Tapping one navigates by the master action and tapping the other by the studio
 * action, both built by RegisterFragmentDirections.
 */
package kg.beeline.masters.ui.welcome.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import kg.beeline.masters.R

class RegisterFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Declares that this fragment contributes no options menu items.
        setHasOptionsMenu(false)

        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialCardView>(R.id.registerMaster).setOnClickListener {
            findNavController().navigate(RegisterFragmentDirections.actionMaster())
        }
        requireView().findViewById<MaterialCardView>(R.id.registerStudio).setOnClickListener {
            findNavController().navigate(RegisterFragmentDirections.actionStudio())
        }
    }
}
