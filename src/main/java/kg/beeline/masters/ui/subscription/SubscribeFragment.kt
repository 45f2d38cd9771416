/*
 * Shows the subscription choice screen with two plan cards, and sends taps on each card or its
 * label, and on the FAQ rows, to navigation actions, while the tariffs row opens an external link.
 * After the view is created it observes the activity-scoped MainViewModel. The master's membership
 * marks the active plan card with a check icon, an expiration text and a stroke color. The UI mode
 * picks which feature lists are shown and which title and cost strings apply. All setup goes
 * through requireView, so it has to run from onViewCreated, and the observers are tied to
 * viewLifecycleOwner so they stop when the view is destroyed.
 */
package kg.beeline.masters.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.Member
import kg.beeline.masters.models.UiMode
import kg.beeline.masters.models.room.Membership
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.previewLink
import kg.beeline.masters.utils.visible
import kotlinx.android.synthetic.main.fragment_subscribe.view.*
import javax.inject.Inject

class SubscribeFragment: Fragment(R.layout.fragment_subscribe), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * activityViewModels shares one MainViewModel instance with the host activity and its other
     * fragments. The factory lambda reads viewModelFactory only on first access, so injection must
     * have filled it before then.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().forBeelineCard.setOnClickListener{ goForBeeline() }
        requireView().forBeelineLabel.setOnClickListener { goForBeeline() }


        requireView().forAllCard.setOnClickListener { goForAll() }
        requireView().forAllLabel.setOnClickListener { goForAll() }

        setupFaqClickListener()
        setupObserver()
    }

    private fun setupObserver() {
        // Each emission of master passes its membership to initMemberPeriod, so the plan cards are
        // updated again whenever the master changes.
        mainViewModel.master.observe(viewLifecycleOwner){
            initMemberPeriod(it.membership)
        }

        // Both modes set the two card titles to the same string, and they differ only in which
        // feature lists get visible(true) and which cost text is shown.
        mainViewModel.uiMode.observe(viewLifecycleOwner){
            when(it){
                UiMode.MASTER_UI -> {
                    requireView().for_all_features.visible(true)
                    requireView().for_beeline_features.visible(true)

                    requireView().for_beeline_title.text = getString(R.string.masters_for)
                    requireView().for_all_title.text = getString(R.string.masters_for)
                    requireView().subsc_cost.text = getString(R.string.paid_subsc)
                }
                UiMode.STUDIO_UI -> {
                    requireView().for_all_studio_features.visible(true)
                    requireView().for_beeline_studio_features.visible(true)

                    requireView().for_beeline_title.text = getString(R.string.studios_for)
                    requireView().for_all_title.text = getString(R.string.studios_for)
                    requireView().subsc_cost.text = getString(R.string.paid_subsc_studio)
                }
            }
        }
    }

    /**
     * The paid check and the trial check run one after the other, not as alternatives. With isPro
     * set on an ALL plan and isTrial also set, the trial block runs second and its trialEnd date
     * overwrites the for-all expiration text.
     */
    private fun initMemberPeriod(membership: Membership) {
        if(membership.isPro){

            // The text is "до " followed by whatever Converters.epochToDate returns for
            // subscriptionPeriodEnd.
            val expiration = "до ${Converters.epochToDate(membership.subscriptionPeriodEnd)}"
            // A plan name that is neither BEELINE nor ALL matches no branch, and the cards stay as
            // they are.
            when(membership.membershipPlan.name){
                Member.BEELINE -> {
                    requireView().for_beeline_icon.setImageResource(R.drawable.ic_circle_check)
                    requireView().forBeelineExpiration.text = expiration
                    requireView().forBeelinePeriod.visible(true)

                    // The stroke color is skipped when context is null, but the earlier
                    // requireView calls would already have thrown if the view were gone.
                    context?.let {
                        requireView().forBeelineCard.strokeColor = ContextCompat.getColor(it, R.color.colorSurfaceVariant)
                    }
                }
                Member.ALL -> {
                    requireView().for_all_icon.setImageResource(R.drawable.ic_circle_check)
                    requireView().forAllExpiration.text = expiration
                    requireView().forAllPeriod.visible(true)

                    context?.let {
                        requireView().forAllCard.strokeColor = ContextCompat.getColor(it, R.color.colorSurfaceVariant)
                    }
                }
            }
        }

        // A trial always marks the for-all card, whatever membershipPlan is set.
        if(membership.isTrial){
            val expiration = "до ${Converters.epochToDate(membership.trialEnd)}"

            requireView().for_all_icon.setImageResource(R.drawable.ic_circle_check)
            requireView().forAllExpiration.text = expiration
            requireView().forAllPeriod.visible(true)

            context?.let {
                requireView().forAllCard.strokeColor = ContextCompat.getColor(it, R.color.colorSurfaceVariant)
            }
        }
    }

    private fun setupFaqClickListener() {
        requireView().faqAbout.setOnClickListener {
            navigate(SubscribeFragmentDirections.actionAbout())
        }
        requireView().appLimits.setOnClickListener {
            navigate(SubscribeFragmentDirections.actionLimits())
        }

        requireView().faqClients.setOnClickListener {
            navigate(SubscribeFragmentDirections.actionClients())
        }

        // This is the only row that leaves in-app navigation: it hands a fixed URL to previewLink.
        requireView().beelineTariffs.setOnClickListener {
            previewLink("https://operator.example/products/tariffs")
        }
    }

    private fun goForAll() {
        navigate(SubscribeFragmentDirections.actionAll())
    }

    private fun goForBeeline() {
        navigate(SubscribeFragmentDirections.actionBeeline())
    }
}
