/*
 * Dagger module wiring the calendar feature's screens and ViewModels. Each
 * ContributesAndroidInjector method makes Dagger generate a subcomponent that can inject that
 * fragment or dialog. Top-level fragments get FragmentScoped and the dialogs get
 * ChildFragmentScoped. Each Binds IntoMap method adds a ViewModel to a multibound map keyed by the
 * class given in ViewModelKey, so consumers of that map can look up a ViewModel by its class.
 * Dagger rejects two entries with the same key at compile time.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kg.beeline.masters.dialogs.record.breaktime.BreakAddDialog
import kg.beeline.masters.dialogs.record.breaktime.BreakAddViewModel
import kg.beeline.masters.dialogs.record.info.RecordInfoDialog
import kg.beeline.masters.dialogs.record.info.RecordInfoViewModel
import kg.beeline.masters.dialogs.record.services.SelectServiceDialog
import kg.beeline.masters.dialogs.record.services.SelectServiceViewModel
import kg.beeline.masters.shared.di.ChildFragmentScoped
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey

@Module
abstract class CalendarModule {

  /**
   * The FragmentScoped annotation scopes the generated subcomponent, so any scoped binding inside
   * it lives as long as one injected CalendarFragment.
   */
  @ContributesAndroidInjector
  @FragmentScoped
  abstract  fun contributeCalendarFragment(): CalendarFragment

  @ContributesAndroidInjector
  @FragmentScoped
  abstract fun contributeWithdrawFragment(): WithdrawFragment

  @ContributesAndroidInjector
  @FragmentScoped
  abstract fun contributeRecordCreateFragment(): RecordCreateFragment

  @ContributesAndroidInjector
  @FragmentScoped
  abstract fun contributeRecordTransferFragment(): RecordTransferFragment

  @ContributesAndroidInjector
  @FragmentScoped
  abstract fun contributePickClientFragment(): PickClientFragment

  /**
   * The dialogs use a scope annotation separate from FragmentScoped, so their subcomponents carry
   * their own scope.
   */
  @ChildFragmentScoped
  @ContributesAndroidInjector
  abstract fun contributeSelectServiceDialog(): SelectServiceDialog

  @ChildFragmentScoped
  @ContributesAndroidInjector
  abstract fun contributeRecordInfoDialog(): RecordInfoDialog

  @ChildFragmentScoped
  @ContributesAndroidInjector
  abstract fun contributeBreakAddDialog(): BreakAddDialog

  /**
   * Binds needs CalendarViewModel to be provided elsewhere in the graph, for example through an
   * Inject constructor, or the build fails.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CalendarViewModel::class)
  abstract fun bindCalendarViewModel(viewModel: CalendarViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(WithdrawViewModel::class)
  abstract fun bindWithdrawViewModel(viewModel: WithdrawViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(RecordCreateViewModel::class)
  abstract fun bindRecordCreateViewModel(viewModel: RecordCreateViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(RecordTransferViewModel::class)
  abstract fun bindRecordTransferViewModel(viewModel: RecordTransferViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(PickClientViewModel::class)
  abstract fun bindPickClientViewModel(viewModel: PickClientViewModel): ViewModel

  /**
   * The order of the annotations differs from the other entries, but Dagger reads them the same
   * way.
   */
  @Binds
  @ViewModelKey(SelectServiceViewModel::class)
  @IntoMap
  abstract fun bindSelectServiceViewModel(viewModel: SelectServiceViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(RecordInfoViewModel::class)
  abstract fun bindRecordInfoViewModel(viewModel: RecordInfoViewModel): ViewModel

  /**
   * RecordSharedViewModel has no matching injector method here; it enters the map like the others.
   */
  @Binds
  @IntoMap
  @ViewModelKey(RecordSharedViewModel::class)
  abstract fun bindRecordSharedViewModel(viewModel: RecordSharedViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(BreakAddViewModel::class)
  abstract fun bindBreakAddViewModel(viewModel: BreakAddViewModel): ViewModel
}
