/*
 * Registers the three booking fragments with Dagger's Android injector, each in its own
 * fragment-scoped subcomponent. Also adds BookingViewModel to the multibound ViewModel map under
 * its class key.
 */
package kg.beeline.masters.ui.booking

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey

@Module
abstract class BookingModule {

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun contributeBookingFragment(): BookingFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun contributeBookingInstaFragment(): BookingInstaFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun contributeBookingGuideFragment(): BookingGuideFragment

    @Binds
    @IntoMap
    @ViewModelKey(BookingViewModel::class)
    abstract fun bindBookingViewModel(bookingViewModel: BookingViewModel): ViewModel
}
