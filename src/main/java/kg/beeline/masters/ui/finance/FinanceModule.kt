/*
 * Lets the Android injector build FinanceFragment and registers FinanceViewModel in the ViewModel
 * map served by ViewModelFactory.
 */
package kg.beeline.masters.ui.finance

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey

@Module
@Suppress("unused")
abstract class FinanceModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeFinanceFragment(): FinanceFragment

    /**
     * The class key lets viewModels<FinanceViewModel> resolve through the shared factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FinanceViewModel::class)
    abstract fun bindFinanceViewModel(financeViewModel: FinanceViewModel): ViewModel
}
