package com.symevia.data;

import Ie.b_2;
import Ie.d_2;

import lh.z_2;

/**
 * Supplies z_2 from DataModule's OkHttp client method. Each get() call runs it again, so reuse
 * across callers has to be arranged outside this class.
 */
public final class DataModule_ProvideOkHttpClient$app_releaseFactory implements b_2<z_2> {
  private final DataModule module;

  public DataModule_ProvideOkHttpClient$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public z_2 get() {
    return provideOkHttpClient$app_release(module);
  }

  public static DataModule_ProvideOkHttpClient$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideOkHttpClient$app_releaseFactory(module);
  }

  public static z_2 provideOkHttpClient$app_release(DataModule instance) {
    return d_2.d(instance.provideOkHttpClient$app_release());
  }
}
