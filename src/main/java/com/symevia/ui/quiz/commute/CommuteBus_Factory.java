/*
 * Provides CommuteBus objects through one shared factory instance held in a lazily loaded holder
 * class. Each get() call creates a new CommuteBus.
 */
package com.symevia.ui.quiz.commute;

import dagger.internal.Factory;

public final class CommuteBus_Factory implements Factory<CommuteBus> {
  @Override
  public CommuteBus get() {
    return newInstance();
  }

  public static CommuteBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommuteBus newInstance() {
    return new CommuteBus();
  }

  /**
   * Loaded only when create() first reads INSTANCE, which gives exactly one factory object built
   * on first use.
   */
  private static final class InstanceHolder {
    private static final CommuteBus_Factory INSTANCE = new CommuteBus_Factory();
  }
}
