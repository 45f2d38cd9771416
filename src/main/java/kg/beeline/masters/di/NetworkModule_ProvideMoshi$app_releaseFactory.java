/*
 * Hands out a Moshi from NetworkModule.INSTANCE on each get(), needing no inputs, and turns a null
 * result into a NullPointerException.
 */
package kg.beeline.masters.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshi$app_releaseFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi$app_release();
  }

  /**
   * Always returns the one shared factory; the holder class is initialized by the JVM on first
   * access, so the instance is built lazily, once, and without explicit locking.
   */
  public static NetworkModule_ProvideMoshi$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi$app_release() {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideMoshi$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideMoshi$app_releaseFactory INSTANCE = new NetworkModule_ProvideMoshi$app_releaseFactory();
  }
}
