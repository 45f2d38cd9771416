/*
 * Supplies AppService to the graph. get() pulls a Retrofit from the injected provider and passes
 * it to ApiModule.INSTANCE.provideAppService. The factory stores no result, so every get() calls
 * the module method again.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.AppService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAppServiceFactory implements Factory<AppService> {
  /**
   * The Retrofit source, resolved lazily on each get() rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAppServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    // Any caching of the service would have to come from whoever wraps this factory.
    return provideAppService(retrofitProvider.get());
  }

  public static ApiModule_ProvideAppServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAppServiceFactory(retrofitProvider);
  }

  public static AppService provideAppService(Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideAppService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
