/*
 * Registers RecordFcmViewModel in the Dagger view model map, so the injected ViewModelFactory can
 * create it by its class key.
 */
package kg.beeline.masters.services

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kg.beeline.masters.shared.di.ViewModelKey

@Module
abstract class RecordFcmModule {

    @Binds
    @IntoMap
    @ViewModelKey(RecordFcmViewModel::class)
    abstract fun bindRecordFcmViewModel(recordFcmViewModel: RecordFcmViewModel): ViewModel
}
