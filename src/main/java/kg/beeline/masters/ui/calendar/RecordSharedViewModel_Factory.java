/*
 * Produces RecordSharedViewModel objects. The view model takes no dependencies, so create returns
 * one shared factory instance to all callers.
 */
package kg.beeline.masters.ui.calendar;

import dagger.internal.Factory;

public final class RecordSharedViewModel_Factory implements Factory<RecordSharedViewModel> {
  @Override
  public RecordSharedViewModel get() {
    return newInstance();
  }

  public static RecordSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordSharedViewModel newInstance() {
    return new RecordSharedViewModel();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE. By JVM class-loading rules
   * this makes initialization lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final RecordSharedViewModel_Factory INSTANCE = new RecordSharedViewModel_Factory();
  }
}
