/*
 * Shows the Beeline subscription screen, whose only wired action is the tariffs button, which
 * passes a fixed address to previewLink.
 */
package kg.beeline.masters.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.PaymentStepAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.utils.previewLink
import kotlinx.android.synthetic.main.fragment_pro_beeline.*

class SubscribeBeelineFragment : Fragment(R.layout.fragment_pro_beeline), Injectable {

    // Filled by field injection; being lateinit, any read before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SubscribeAllViewModel by viewModels { viewModelFactory }
    private val adapter = PaymentStepAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnTariffs.setOnClickListener {
            previewLink("https://operator.example/products/tariffs")
        }
    }
}
