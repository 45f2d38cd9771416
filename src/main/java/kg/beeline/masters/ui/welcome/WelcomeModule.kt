/*
 * Declares the Dagger bindings for the welcome flow. It provides an injector for each login and
 * registration fragment, and it adds one entry per view model to a multibound map keyed by
 * ViewModelKey.
 */
package kg.beeline.masters.ui.welcome

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey
import kg.beeline.masters.ui.welcome.login.LoginFragment
import kg.beeline.masters.ui.welcome.login.LoginViewModel
import kg.beeline.masters.ui.welcome.register.RegisterMasterFragment
import kg.beeline.masters.ui.welcome.register.RegisterStudioFragment
import kg.beeline.masters.ui.welcome.register.RegisterViewModel
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyFragment
import kg.beeline.masters.ui.welcome.register.otp.RegisterVerifyViewModel

@Module
abstract class WelcomeModule {

    /**
     * Dagger generates a subcomponent for each fragment injection, so FragmentScoped objects are
     * shared only within that one subcomponent.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeRegisterMasterFragment(): RegisterMasterFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeRegisterStudioFragment(): RegisterStudioFragment

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeRegisterVerifyFragment(): RegisterVerifyFragment

    /**
     * Binds exposes the injected view model as a plain ViewModel map entry, with the class in
     * ViewModelKey as its key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(value = RegisterVerifyViewModel::class)
    abstract fun bindRegisterVerifyViewModel(registerVerifyViewModel: RegisterVerifyViewModel): ViewModel

    /**
     * Only one entry may exist per key. A second RegisterViewModel binding, for example one for
     * each registration fragment, would fail Dagger's compile-time graph check.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = RegisterViewModel::class)
    abstract fun bindRegisterViewModel(registerViewModel: RegisterViewModel): ViewModel

}
