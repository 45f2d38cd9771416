/*
 * Provides StudioService. get() pulls a Retrofit from its provider and passes it to
 * ApiModule.INSTANCE.provideStudioService. The factory holds no created service, so each call
 * rebuilds through the module method.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.StudioService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStudioServiceFactory implements Factory<StudioService> {
  /**
   * The provider is kept unresolved until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStudioServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudioService get() {
    // Shares the static helper, so injected and direct calls follow the same null rule.
    return provideStudioService(retrofitProvider.get());
  }

  public static ApiModule_ProvideStudioServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStudioServiceFactory(retrofitProvider);
  }

  public static StudioService provideStudioService(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideStudioService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
