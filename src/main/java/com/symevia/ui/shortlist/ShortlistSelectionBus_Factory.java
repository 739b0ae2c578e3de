/*
 * Creates ShortlistSelectionBus objects that need no dependencies. create returns a single shared
 * factory held in a static nested class, while get and newInstance return a new bus on each call.
 */
package com.symevia.ui.shortlist;

import dagger.internal.Factory;

public final class ShortlistSelectionBus_Factory implements Factory<ShortlistSelectionBus> {
  @Override
  public ShortlistSelectionBus get() {
    // Builds a new bus on every call; this factory does not keep one shared bus.
    return newInstance();
  }

  public static ShortlistSelectionBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortlistSelectionBus newInstance() {
    return new ShortlistSelectionBus();
  }

  /**
   * The nested holder class is initialised only when create first reads INSTANCE, so the shared
   * factory is built on first use, and the JVM's class initialisation makes that single creation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShortlistSelectionBus_Factory INSTANCE = new ShortlistSelectionBus_Factory();
  }
}
