/*
 * Supplies an OkHttpClient.Builder to the dependency graph by taking a profiler interceptor from
 * the stored provider and passing it to NetworkModule's static provider method. The get method
 * asks for the interceptor again on each call. Both get and the static providesOkHttpClientBuilder
 * pass through a null check, so callers receive either a non-null builder or an exception.
 */
package kg.beeline.masters.di;

import com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<OkHttpProfilerInterceptor> httpProfileInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientBuilderFactory(
      Provider<OkHttpProfilerInterceptor> httpProfileInterceptorProvider) {
    this.httpProfileInterceptorProvider = httpProfileInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // This routes through the static method rather than calling NetworkModule directly, so the
    // null check also applies here.
    return providesOkHttpClientBuilder(httpProfileInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientBuilderFactory create(
      Provider<OkHttpProfilerInterceptor> httpProfileInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientBuilderFactory(httpProfileInterceptorProvider);
  }

  public static OkHttpClient.Builder providesOkHttpClientBuilder(
      OkHttpProfilerInterceptor interceptor) {
    // A null from NetworkModule raises a NullPointerException with this message instead of being
    // passed on to the caller.
    return Preconditions.checkNotNull(NetworkModule.providesOkHttpClientBuilder(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
