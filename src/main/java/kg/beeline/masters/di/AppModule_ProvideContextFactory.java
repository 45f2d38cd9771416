/*
 * Supplies a Context to the dependency graph by asking the Application provider for the
 * Application on every get() call and passing it to AppModule.INSTANCE.provideContext. The static
 * create() builds the factory from a provider, and provideContext() lets callers reach the module
 * method without an instance.
 */
package kg.beeline.masters.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // If the module returns null, checkNotNull throws a NullPointerException here with this
    // message, instead of letting null reach the code that asked for a Context.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
