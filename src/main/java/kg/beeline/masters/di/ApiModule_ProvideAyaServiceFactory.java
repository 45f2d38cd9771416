/*
 * Supplies AyaService by handing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideAyaService. It keeps no instance, so each get() produces a fresh
 * result from the module method.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.AyaService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAyaServiceFactory implements Factory<AyaService> {
  /**
   * The Retrofit source; it is read on each get(), not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAyaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AyaService get() {
    // Delegates to the static helper, so callers with a Retrofit already in hand can skip the
    // provider.
    return provideAyaService(retrofitProvider.get());
  }

  public static ApiModule_ProvideAyaServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAyaServiceFactory(retrofitProvider);
  }

  public static AyaService provideAyaService(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideAyaService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
