/*
 * Factory that builds a new QuizBus on every get and needs no dependencies.
 */
package quiz;

import dagger.internal.Factory;

public final class QuizBus_Factory implements Factory<QuizBus> {
  @Override
  public QuizBus get() {
    return new QuizBus();
  }

  public static QuizBus_Factory create() {
    return new QuizBus_Factory();
  }
}
