/*
 * Provides ClientsService. get() takes a Retrofit from its provider and passes it to
 * ApiModule.INSTANCE.provideClientsService. The factory keeps no state beyond that provider, so
 * results are never cached here.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.ClientsService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideClientsServiceFactory implements Factory<ClientsService> {
  /**
   * The Retrofit is resolved from this provider on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideClientsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientsService get() {
    // Calls the provider first and then the module method, so a failure creating Retrofit surfaces
    // before the service is built.
    return provideClientsService(retrofitProvider.get());
  }

  public static ApiModule_ProvideClientsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideClientsServiceFactory(retrofitProvider);
  }

  public static ClientsService provideClientsService(Retrofit retrofit) {
    // The result must be non-null; null triggers a NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideClientsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
