/*
 * Hands out an OkHttpProfilerInterceptor from NetworkModule.INSTANCE on each get(); no inputs are
 * needed, and a null result becomes a NullPointerException.
 */
package kg.beeline.masters.di;

import com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideProfilerInterceptor$app_releaseFactory implements Factory<OkHttpProfilerInterceptor> {
  @Override
  public OkHttpProfilerInterceptor get() {
    return provideProfilerInterceptor$app_release();
  }

  public static NetworkModule_ProvideProfilerInterceptor$app_releaseFactory create() {
    // Returns the single shared factory held in InstanceHolder, which JVM class initialization
    // creates on first use, exactly once even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again; this class does not keep the interceptor it returns.
   */
  public static OkHttpProfilerInterceptor provideProfilerInterceptor$app_release() {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideProfilerInterceptor$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideProfilerInterceptor$app_releaseFactory INSTANCE = new NetworkModule_ProvideProfilerInterceptor$app_releaseFactory();
  }
}
