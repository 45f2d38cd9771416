/*
 * Registers the profile area's screens with Dagger, including the push and SMS notification
 * screens from the notification package. Each contribute method makes Dagger generate a
 * fragment-scoped subcomponent, so the fragment can be injected when it attaches. Each bind method
 * adds an injectable view model to a multibound Map of ViewModel class to ViewModel, keyed by its
 * ViewModelKey. Code that injects that map can then create a view model from its class. Nine
 * fragments are registered but only eight view models are bound here.
 */
package kg.beeline.masters.ui.profile

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey
import kg.beeline.masters.ui.notification.PushNotifFragment
import kg.beeline.masters.ui.notification.PushNotifViewModel
import kg.beeline.masters.ui.notification.SmsNotifFragment
import kg.beeline.masters.ui.notification.SmsNotifViewModel
import kg.beeline.masters.ui.profile.cashback.CashbackFragment
import kg.beeline.masters.ui.profile.cashback.CashbackViewModel
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberFragment
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberOtpFragment
import kg.beeline.masters.ui.profile.changenumber.ChangeNumberViewModel
import kg.beeline.masters.ui.profile.edit.ProfileEditFragment
import kg.beeline.masters.ui.profile.edit.ProfileEditViewModel
import kg.beeline.masters.ui.profile.map.MapFragment
import kg.beeline.masters.ui.profile.map.MapViewModel
import kg.beeline.masters.ui.profile.studio.BecomeStudioFragment
import kg.beeline.masters.ui.profile.studio.BecomeStudioViewModel

/**
 * Abstract because every member is a declaration Dagger reads at compile time; it never needs an
 * instance of this class.
 */
@Module
abstract class ProfileModule {

    /**
     * FragmentScoped bindings inside this generated subcomponent are shared for one fragment
     * instance's injection, not across fragments.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): ProfileFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeProfileEditFragment(): ProfileEditFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeChangeNumberFragment(): ChangeNumberFragment

    /**
     * Unlike the other screens, this fragment has no view model of its own bound in this module.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeChangeNumberOtpFragment(): ChangeNumberOtpFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeBecomeStudioFragment(): BecomeStudioFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeMapFragment(): MapFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributePushNotifFragment(): PushNotifFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeSmsNotifFragment(): SmsNotifFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeCashbackFragment(): CashbackFragment

    /**
     * Binds aliases the ViewModelKey class to ViewModel without writing a provider, so
     * ProfileViewModel must have an Inject constructor. Reusing the same key in any module on this
     * component makes Dagger fail the build with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileEditViewModel::class)
    abstract fun bindProfileEditViewModel(profileEditViewModel: ProfileEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeNumberViewModel::class)
    abstract fun bindChangeNumberViewModel(changeNumberViewModel: ChangeNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BecomeStudioViewModel::class)
    abstract fun bindBecomeStudioViewModel(becomeStudioViewModel: BecomeStudioViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    abstract fun bindMapViewModel(mapViewModel: MapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PushNotifViewModel::class)
    abstract fun bindPushNotifViewModel(pushNotifViewModel: PushNotifViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmsNotifViewModel::class)
    abstract fun bindSmsNotifViewModel(smsNotifViewModel: SmsNotifViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CashbackViewModel::class)
    abstract fun bindCashbackViewModel(cashbackViewModel: CashbackViewModel): ViewModel
}
