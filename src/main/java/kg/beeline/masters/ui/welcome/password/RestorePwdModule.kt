/*
 * Dagger module for the password-restore flow. It generates injectors for its three fragments and
 * adds RestorePwdViewModel to the ViewModel map, keyed by its class, so that a factory reading the
 * map can build it.
 */
package kg.beeline.masters.ui.welcome.password

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey

@Module
@Suppress("unused")
abstract class RestorePwdModule {
  @ContributesAndroidInjector
  @FragmentScoped
  abstract fun contributeRestorePwdFragment(): RestorePwdFragment

  @ContributesAndroidInjector
  @FragmentScoped
  abstract fun contributeRestoreVerifyFragment(): RestoreVerifyFragment

  @ContributesAndroidInjector
  @FragmentScoped
  abstract fun contributeNewPasswordFragment(): NewPasswordFragment

  @Binds
  @IntoMap
  @ViewModelKey(RestorePwdViewModel::class)
  abstract fun bindRestorePwdViewModel(viewModel: RestorePwdViewModel): ViewModel
}
