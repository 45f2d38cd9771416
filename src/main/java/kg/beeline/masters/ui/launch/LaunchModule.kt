/*
 * Registers LaunchViewModel in the ViewModel multibinding map under its class key, so the injected
 * ViewModelFactory can supply it.
 */
package kg.beeline.masters.ui.launch

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kg.beeline.masters.shared.di.ViewModelKey

@Module
abstract class LaunchModule {

    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    abstract fun bindLaunchViewModel(viewModel: LaunchViewModel): ViewModel
}
