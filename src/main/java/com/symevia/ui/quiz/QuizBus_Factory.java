/*
 * Supplies QuizBus objects to the Dagger graph. It does this through one shared factory object,
 * and each get() call builds a new QuizBus with its no-argument constructor.
 */
package com.symevia.ui.quiz;

import dagger.internal.Factory;

public final class QuizBus_Factory implements Factory<QuizBus> {
  @Override
  public QuizBus get() {
    return newInstance();
  }

  public static QuizBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuizBus newInstance() {
    return new QuizBus();
  }

  /**
   * The nested holder is initialized only when create() first reads INSTANCE, so the shared
   * factory is built once and only on demand.
   */
  private static final class InstanceHolder {
    private static final QuizBus_Factory INSTANCE = new QuizBus_Factory();
  }
}
