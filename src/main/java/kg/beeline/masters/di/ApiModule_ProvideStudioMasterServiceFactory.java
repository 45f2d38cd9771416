/*
 * Provides StudioMastersService. The factory reads a Retrofit from its provider and passes it to
 * ApiModule.INSTANCE.provideStudioMasterService. The null-checked result is returned without being
 * stored, so every get() repeats the module call.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.StudioMastersService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStudioMasterServiceFactory implements Factory<StudioMastersService> {
  /**
   * The Retrofit source, queried on each request rather than at construction time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStudioMasterServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudioMastersService get() {
    // The provider is resolved first, then the static helper builds and checks the service.
    return provideStudioMasterService(retrofitProvider.get());
  }

  public static ApiModule_ProvideStudioMasterServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStudioMasterServiceFactory(retrofitProvider);
  }

  public static StudioMastersService provideStudioMasterService(Retrofit retrofit) {
    // The provided type is StudioMastersService, though the module method is named
    // provideStudioMasterService. A null return becomes a NullPointerException.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideStudioMasterService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
