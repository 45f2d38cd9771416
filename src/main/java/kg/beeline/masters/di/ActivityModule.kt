/*
 * Registers Dagger-Android subcomponents for four activities, each in activity scope. For each
 * method, Dagger generates a subcomponent that builds that activity's injector from the listed
 * modules plus the bindings of the parent component. Objects marked @ActivityScoped inside a
 * subcomponent live as long as that activity's injector. No module list is shared between the
 * subcomponents, so a binding from one feature module cannot be seen by a different activity.
 */
package kg.beeline.masters.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import kg.beeline.masters.services.RecordFcmActivity
import kg.beeline.masters.services.RecordFcmModule
import kg.beeline.masters.shared.di.ActivityScoped
import kg.beeline.masters.ui.aya.AyaModule
import kg.beeline.masters.ui.booking.BookingModule
import kg.beeline.masters.ui.calendar.CalendarModule
import kg.beeline.masters.ui.clients.ClientsModule
import kg.beeline.masters.ui.finance.FinanceModule
import kg.beeline.masters.ui.launch.LaunchActivity
import kg.beeline.masters.ui.launch.LaunchModule
import kg.beeline.masters.ui.main.MainActivity
import kg.beeline.masters.ui.main.MainActivityModule
import kg.beeline.masters.ui.profile.ProfileModule
import kg.beeline.masters.ui.schedule.ScheduleModule
import kg.beeline.masters.ui.service.ServiceModule
import kg.beeline.masters.ui.studio.StudioModule
import kg.beeline.masters.ui.subscription.SubscribeModule
import kg.beeline.masters.ui.welcome.WelcomeActivity
import kg.beeline.masters.ui.welcome.WelcomeModule
import kg.beeline.masters.ui.welcome.password.RestorePwdModule

@Module
abstract class ActivityModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = [LaunchModule::class])
    abstract fun contributeLaunchActivity(): LaunchActivity

    /**
     * WelcomeActivity's subcomponent gets both WelcomeModule and RestorePwdModule, so bindings
     * from both live in one activity scope.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [WelcomeModule::class, RestorePwdModule::class])
    abstract fun contributeLoginActivity(): WelcomeActivity

    /**
     * MainActivity's subcomponent carries eleven feature modules, so anything those modules need
     * must come from one of them or from the app component, and duplicate bindings across them
     * would fail at compile time.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            MainActivityModule::class,
            CalendarModule::class,
            AyaModule::class,
            BookingModule::class,
            ProfileModule::class,
            ScheduleModule::class,
            ServiceModule::class,
            ClientsModule::class,
            StudioModule::class,
            FinanceModule::class,
            SubscribeModule::class
        ]
    )
    abstract fun contributeMainActivity(): MainActivity


    /**
     * RecordFcmActivity gets only RecordFcmModule, so bindings from the main screen's feature
     * modules cannot be reached there.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
        modules = [
            RecordFcmModule::class
        ]
    )
    abstract fun contributeRecordFcmActivity(): RecordFcmActivity
}
