/*
 * Creates SnackBus instances that need no dependencies. One shared factory object is held in
 * InstanceHolder, which Java initializes on first access, and create returns it.
 */
package com.symevia.util;

import dagger.internal.Factory;

public final class SnackBus_Factory implements Factory<SnackBus> {
  @Override
  public SnackBus get() {
    // The factory is shared, but get still builds a new SnackBus on each call.
    return newInstance();
  }

  public static SnackBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackBus newInstance() {
    return new SnackBus();
  }

  private static final class InstanceHolder {
    private static final SnackBus_Factory INSTANCE = new SnackBus_Factory();
  }
}
