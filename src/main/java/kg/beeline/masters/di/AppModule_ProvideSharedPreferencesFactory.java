/*
 * Supplies SharedPreferences by resolving the Application from its provider and handing it to
 * AppModule.INSTANCE.provideSharedPreferences. get() goes through the static
 * provideSharedPreferences(), so both paths apply the same null check; create() is the way to
 * build the factory from a provider.
 */
package kg.beeline.masters.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    // A null from the module fails fast with a NullPointerException carrying this message, so any
    // caller of this method or of get() never receives null preferences.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
