/*
 * Binds ViewModelFactory as the graph's ViewModelProvider.Factory, so injecting the interface
 * yields that implementation.
 */
package kg.beeline.masters.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import kg.beeline.masters.shared.di.ViewModelFactory

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
