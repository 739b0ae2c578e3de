/*
 * Turns the Application into a Picasso instance for Dagger; the Application comes from a provider,
 * so it is looked up when get() runs rather than when the factory is built.
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.squareup.picasso.Picasso;

import android.app.Application;

/**
 * Supplies Picasso from DataModule's Picasso method, which takes the Application.
 */
public final class DataModule_ProvidePicasso$app_releaseFactory implements Factory<Picasso> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvidePicasso$app_releaseFactory(DataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Picasso get() {
    // Every call resolves the Application and asks the module again, so Picasso is shared only if
    // the module or an outer scope shares it.
    return providePicasso$app_release(module, appProvider.get());
  }

  public static DataModule_ProvidePicasso$app_releaseFactory create(DataModule module,
      Provider<Application> appProvider) {
    return new DataModule_ProvidePicasso$app_releaseFactory(module, appProvider);
  }

  public static Picasso providePicasso$app_release(DataModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso$app_release(app));
  }
}
