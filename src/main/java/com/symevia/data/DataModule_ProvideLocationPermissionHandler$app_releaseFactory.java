/*
 * Supplies the LocationController from DataModule's location permission handler method, which
 * takes no inputs; nothing is stored besides the module, so get() calls the module afresh each
 * time.
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import permissions.LocationController;

public final class DataModule_ProvideLocationPermissionHandler$app_releaseFactory implements Factory<LocationController> {
  private final DataModule module;

  public DataModule_ProvideLocationPermissionHandler$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LocationController get() {
    return provideLocationPermissionHandler$app_release(module);
  }

  public static DataModule_ProvideLocationPermissionHandler$app_releaseFactory create(
      DataModule module) {
    return new DataModule_ProvideLocationPermissionHandler$app_releaseFactory(module);
  }

  public static LocationController provideLocationPermissionHandler$app_release(DataModule instance) {
    // The static form lets callers skip the factory instance; it throws when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPermissionHandler$app_release());
  }
}
