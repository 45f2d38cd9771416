/*
 * Produces a Retrofit from an OkHttpClient.Builder, a Retrofit.Builder and a UserAuthInterceptor.
 * get() resolves the three providers and passes them to
 * NetworkModule.INSTANCE.provideUserRetrofit, which does the assembly; this class only forwards
 * and null-checks. It mirrors NetworkModule_ProvideStudioRetrofitFactory except for the
 * interceptor type and module method.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.interceptor.UserAuthInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Typed as UserAuthInterceptor, which keeps this binding apart from the AuthInterceptor and
   * StudioAuthInterceptor inputs of the other Retrofit factories.
   */
  private final Provider<UserAuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideUserRetrofitFactory(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<UserAuthInterceptor> authInterceptorProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are queried left to right on every call, OkHttp builder first; no
    // builder, interceptor or Retrofit is kept between calls.
    return provideUserRetrofit(okHttpBuilderProvider.get(), retrofitBuilderProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideUserRetrofitFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<UserAuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideUserRetrofitFactory(okHttpBuilderProvider, retrofitBuilderProvider, authInterceptorProvider);
  }

  /**
   * Static entry for callers holding all three parts; a null from the module throws
   * NullPointerException with the message below.
   */
  public static Retrofit provideUserRetrofit(OkHttpClient.Builder okHttpBuilder,
      Retrofit.Builder retrofitBuilder, UserAuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideUserRetrofit(okHttpBuilder, retrofitBuilder, authInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
