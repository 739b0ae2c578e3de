package com.symevia.data;

import Ie.b_2;
import Ie.d_2;

import Td.s_2;

/**
 * Supplies s_2 from DataModule's Moshi method. Each get() runs that method again, so any sharing
 * has to come from the module or the caller.
 */
public final class DataModule_ProvideMoshi$app_releaseFactory implements b_2<s_2> {
  private final DataModule module;

  public DataModule_ProvideMoshi$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public s_2 get() {
    return provideMoshi$app_release(module);
  }

  public static DataModule_ProvideMoshi$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideMoshi$app_releaseFactory(module);
  }

  public static s_2 provideMoshi$app_release(DataModule instance) {
    return d_2.d(instance.provideMoshi$app_release());
  }
}
