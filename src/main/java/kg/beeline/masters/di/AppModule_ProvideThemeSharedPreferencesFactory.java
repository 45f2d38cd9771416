/*
 * Provides the theme SharedPreferences. get() takes the Application from its provider and passes
 * it to AppModule.INSTANCE.provideThemeSharedPreferences, then null-checks the result. The factory
 * keeps no preferences object itself, so whether calls share one instance depends on the module
 * and any wrapper around this factory.
 */
package kg.beeline.masters.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThemeSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The Application source; it is queried on every get(), not captured at construction.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideThemeSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolves the Application first, then hands it to the static helper.
    return provideThemeSharedPreferences(applicationProvider.get());
  }

  public static AppModule_ProvideThemeSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideThemeSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideThemeSharedPreferences(Application application) {
    // checkNotNull throws NullPointerException if the module returns null preferences.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideThemeSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
