/*
 * Declares the dependency graph for the schedule screens: Dagger generates an injector
 * subcomponent for each contributed fragment and adds each schedule ViewModel to a map keyed by
 * its class, so it can be looked up by that class.
 */
package kg.beeline.masters.ui.schedule

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import kg.beeline.masters.dialogs.interval.IntervalPicker
import kg.beeline.masters.shared.di.ChildFragmentScoped
import kg.beeline.masters.shared.di.FragmentScoped
import kg.beeline.masters.shared.di.ViewModelKey

@Module
abstract class ScheduleModule {
    /**
     * The picker gets a child-fragment scope, unlike the four screens below, which are
     * fragment-scoped.
     */
    @ChildFragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeIntervalPicker(): IntervalPicker

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeDayTimeFragment(): DayTimeFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeWeekSchedFragment(): WeekSchedFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeDayOffFragment(): DayOffFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeVacationFragment(): VacationFragment

    @Binds
    @IntoMap
    @ViewModelKey(DayTimeViewModel::class)
    abstract fun bindDayTimeViewModel(dayTimeViewModel: DayTimeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeekSchedViewModel::class)
    abstract fun bindWeekDayViewModel(weekSchedViewModel: WeekSchedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DayOffViewModel::class)
    abstract fun bindDayOffViewModel(dayOffViewModel: DayOffViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VacationViewModel::class)
    abstract fun bindVacationViewModel(vacationViewModel: VacationViewModel): ViewModel

}
