/*
 * Builds PushTokenProvider objects, which need no dependencies. get() and newInstance() each
 * return a fresh object, while create() hands out one shared factory.
 */
package com.symevia.fcm;

import dagger.internal.Factory;

public final class PushTokenProvider_Factory implements Factory<PushTokenProvider> {
  @Override
  public PushTokenProvider get() {
    return newInstance();
  }

  public static PushTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushTokenProvider newInstance() {
    return new PushTokenProvider();
  }

  /**
   * The shared factory is built only on the first create() call, through class initialization.
   */
  private static final class InstanceHolder {
    private static final PushTokenProvider_Factory INSTANCE = new PushTokenProvider_Factory();
  }
}
