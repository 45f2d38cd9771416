/*
 * Supplies SubscribeAllRepo objects, which take no constructor arguments. The factory needs no
 * providers, and create() returns one shared factory, while get() still builds a new repo on every
 * call.
 */
package kg.beeline.masters.ui.subscription;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribeAllRepo_Factory implements Factory<SubscribeAllRepo> {
  @Override
  public SubscribeAllRepo get() {
    return newInstance();
  }

  public static SubscribeAllRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscribeAllRepo newInstance() {
    return new SubscribeAllRepo();
  }

  // The nested class is initialized on first access to INSTANCE, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final SubscribeAllRepo_Factory INSTANCE = new SubscribeAllRepo_Factory();
  }
}
