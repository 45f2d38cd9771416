/*
 * Registers the subscription screens with Dagger. Each ContributesAndroidInjector method makes
 * Dagger generate a fragment-scoped subcomponent that injects that fragment, for example filling
 * viewModelFactory in SubscribeFragment.
 */
package kg.beeline.masters.ui.subscription

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey
import kg.beeline.masters.ui.subscription.history.PaymentHistoryFragment
import kg.beeline.masters.ui.subscription.history.PaymentHistoryViewModel

@Module
abstract class SubscribeModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeSubscribeFragment(): SubscribeFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeSubscribeAllFragment(): SubscribeAllFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeSubscribeBeelineFragment(): SubscribeBeelineFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributePaymentHistoryFragment(): PaymentHistoryFragment

    /**
     * Binds and IntoMap add each view model to a map keyed by its class, from which the injected
     * ViewModelFactory can build them. SubscribeFragment needs no entry here because it uses
     * MainViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscribeAllViewModel::class)
    abstract fun bindSubscribeAllViewModel(subscribeAllViewModel: SubscribeAllViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentHistoryViewModel::class)
    abstract fun bindPaymentHistoryViewModel(paymentHistoryViewModel: PaymentHistoryViewModel): ViewModel
}
