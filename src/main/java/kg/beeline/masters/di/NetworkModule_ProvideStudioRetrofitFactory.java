/*
 * Produces a Retrofit from an OkHttpClient.Builder, a Retrofit.Builder and a
 * StudioAuthInterceptor. get() resolves the three providers and passes them to
 * NetworkModule.INSTANCE.provideStudioRetrofit, which performs the assembly; this class only
 * forwards and null-checks. It differs from NetworkModule_ProvideRetrofitFactory only in the
 * interceptor type and the module method called.
 */
package kg.beeline.masters.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kg.beeline.masters.retrofit.interceptor.StudioAuthInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStudioRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Typed as StudioAuthInterceptor, so this binding cannot be satisfied by the AuthInterceptor or
   * UserAuthInterceptor used by the sibling Retrofit factories.
   */
  private final Provider<StudioAuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideStudioRetrofitFactory(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<StudioAuthInterceptor> authInterceptorProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right: OkHttp builder, Retrofit builder, then interceptor;
    // each call asks all three providers again and keeps nothing.
    return provideStudioRetrofit(okHttpBuilderProvider.get(), retrofitBuilderProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideStudioRetrofitFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<StudioAuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideStudioRetrofitFactory(okHttpBuilderProvider, retrofitBuilderProvider, authInterceptorProvider);
  }

  /**
   * Static path for callers already holding all three inputs; a null Retrofit from the module
   * raises NullPointerException with the message below.
   */
  public static Retrofit provideStudioRetrofit(OkHttpClient.Builder okHttpBuilder,
      Retrofit.Builder retrofitBuilder, StudioAuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideStudioRetrofit(okHttpBuilder, retrofitBuilder, authInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
