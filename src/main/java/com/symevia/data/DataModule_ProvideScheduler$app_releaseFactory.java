/*
 * Supplies a StreamPair from DataModule's scheduler method with no inputs, going back to the
 * module on every get().
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.format.StreamPair;

public final class DataModule_ProvideScheduler$app_releaseFactory implements Factory<StreamPair> {
  private final DataModule module;

  public DataModule_ProvideScheduler$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StreamPair get() {
    return provideScheduler$app_release(module);
  }

  public static DataModule_ProvideScheduler$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideScheduler$app_releaseFactory(module);
  }

  public static StreamPair provideScheduler$app_release(DataModule instance) {
    // A null from the module raises an exception here, so code that injects StreamPair never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler$app_release());
  }
}
