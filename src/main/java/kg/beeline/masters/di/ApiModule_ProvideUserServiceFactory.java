/*
 * Provides UserService. get() fetches a Retrofit from the provider and passes it to
 * ApiModule.INSTANCE.provideUserService. The non-null result is returned, and nothing is stored,
 * so each get() calls the module again.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.UserService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserServiceFactory implements Factory<UserService> {
  /**
   * The Retrofit provider, resolved per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Each call costs one provider lookup plus one module method call.
    return provideUserService(retrofitProvider.get());
  }

  public static ApiModule_ProvideUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(Retrofit retrofit) {
    // checkNotNull rejects null with a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
