package com.symevia.data;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import Wd.t_2;

import android.app.Application;

/**
 * Supplies t_2 from DataModule's Picasso method, which takes the Application.
 */
public final class DataModule_ProvidePicasso$app_releaseFactory implements b_2<t_2> {
  private final DataModule module;

  private final e_2<Application> appProvider;

  public DataModule_ProvidePicasso$app_releaseFactory(DataModule module,
      e_2<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public t_2 get() {
    // The Application is fetched from its provider on every call, not captured at construction, so
    // that provider must stay usable for as long as this factory is used.
    return providePicasso$app_release(module, appProvider.get());
  }

  public static DataModule_ProvidePicasso$app_releaseFactory create(DataModule module,
      e_2<Application> appProvider) {
    return new DataModule_ProvidePicasso$app_releaseFactory(module, appProvider);
  }

  public static t_2 providePicasso$app_release(DataModule instance, Application app) {
    return d_2.d(instance.providePicasso$app_release(app));
  }
}
