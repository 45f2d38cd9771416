/*
 * Provides PushSettingsService. On each get() it asks its provider for a Retrofit and passes it to
 * ApiModule.INSTANCE.providePushSettingsService. The static helper refuses a null result, and the
 * factory keeps no returned instance.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.PushSettingsService;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePushSettingsServiceFactory implements Factory<PushSettingsService> {
  /**
   * Holds the Retrofit provider; it is read lazily on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePushSettingsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushSettingsService get() {
    // No memoization happens here, so two calls run the module method twice.
    return providePushSettingsService(retrofitProvider.get());
  }

  public static ApiModule_ProvidePushSettingsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePushSettingsServiceFactory(retrofitProvider);
  }

  public static PushSettingsService providePushSettingsService(Retrofit retrofit) {
    // A null module result raises NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.providePushSettingsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
