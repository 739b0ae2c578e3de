/*
 * Hands Dagger the Gson from DataModule's no-argument Gson method, creating nothing itself and
 * caching nothing, so every get() reaches the module again.
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class DataModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_ProvideGson$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_release(module);
  }

  public static DataModule_ProvideGson$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideGson$app_releaseFactory(module);
  }

  public static Gson provideGson$app_release(DataModule instance) {
    // A null from the module throws here rather than reaching code that asks for Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideGson$app_release());
  }
}
