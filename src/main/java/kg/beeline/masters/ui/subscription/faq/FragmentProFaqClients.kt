/*
 * Static FAQ page that inflates its layout and holds no logic.
 */
package kg.beeline.masters.ui.subscription.faq

import androidx.fragment.app.Fragment
import kg.beeline.masters.R

class FragmentProFaqClients : Fragment(R.layout.fragment_pro_faq_clients)
