/*
 * Binds MainViewModel into the injected ViewModel map under its class key, so it can be looked up
 * by class.
 */
package kg.beeline.masters.ui.main

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kg.beeline.masters.shared.di.ViewModelKey

@Module
abstract class MainActivityModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel
}
