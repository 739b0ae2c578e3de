package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient from DataModule's OkHttp client method. Each get() call runs it again, so reuse
 * across callers has to be arranged outside this class.
 */
public final class DataModule_ProvideOkHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  public DataModule_ProvideOkHttpClient$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$app_release(module);
  }

  public static DataModule_ProvideOkHttpClient$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideOkHttpClient$app_releaseFactory(module);
  }

  public static OkHttpClient provideOkHttpClient$app_release(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$app_release());
  }
}
