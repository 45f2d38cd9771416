/*
 * Supplies Android-level objects to the graph: two SharedPreferences files, the application
 * context, and calendar helpers. The preference files are singletons, while the context and the
 * calendar objects are unscoped.
 */
package kg.beeline.masters.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kg.beeline.masters.R
import kg.beeline.masters.utils.calendar.CalendarUtils
import kg.beeline.masters.utils.calendar.DaysOffDecorator
import kg.beeline.masters.utils.calendar.RecordDecorator
import kg.beeline.masters.utils.calendar.SingleDayDecorator

@Module
object AppModule {

    /**
     * The default preferences file is named after the app_name string resource, so changing that
     * resource points the app at a different, empty file.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(application.getString(R.string.app_name), Context.MODE_PRIVATE)

    /**
     * A separate "theme_shared" file under its own qualifier, so only injection points that ask
     * for that name receive it.
     */
    @Provides
    @Singleton
    @JvmStatic
    @Named("themeSharedPreferences")
    fun provideThemeSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("theme_shared", Context.MODE_PRIVATE)

    @Provides
    @JvmStatic
    fun provideContext(application: Application): Context = application.applicationContext

    /**
     * Unscoped, so every injection point gets a new CalendarUtils; the three decorators below
     * behave the same way and hold no shared state between screens.
     */
    @Provides
    @JvmStatic
    fun provideCalendarUtils() = CalendarUtils()

    @Provides
    @JvmStatic
    fun provideDaysOffDecorator() = DaysOffDecorator()

    @Provides
    @JvmStatic
    fun provideRecordDecorator() = RecordDecorator()

    @Provides
    @JvmStatic
    fun provideSingleDayDecorator() = SingleDayDecorator()
}
