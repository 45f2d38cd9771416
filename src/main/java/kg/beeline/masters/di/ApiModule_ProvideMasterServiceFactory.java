/*
 * Provides MasterService. The Retrofit from the provider goes through
 * ApiModule.INSTANCE.provideMasterService, and the result is null-checked before it is returned.
 * Nothing is stored, so each get() calls the module method again.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.MasterService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMasterServiceFactory implements Factory<MasterService> {
  /**
   * The provider is queried per get() call, not captured once.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMasterServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasterService get() {
    // The static helper below performs the actual module call.
    return provideMasterService(retrofitProvider.get());
  }

  public static ApiModule_ProvideMasterServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMasterServiceFactory(retrofitProvider);
  }

  public static MasterService provideMasterService(Retrofit retrofit) {
    // checkNotNull turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideMasterService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
