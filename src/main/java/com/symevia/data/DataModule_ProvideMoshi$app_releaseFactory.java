package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

/**
 * Supplies Moshi from DataModule's Moshi method. Each get() runs that method again, so any sharing
 * has to come from the module or the caller.
 */
public final class DataModule_ProvideMoshi$app_releaseFactory implements Factory<Moshi> {
  private final DataModule module;

  public DataModule_ProvideMoshi$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$app_release(module);
  }

  public static DataModule_ProvideMoshi$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideMoshi$app_releaseFactory(module);
  }

  public static Moshi provideMoshi$app_release(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi$app_release());
  }
}
