package com.symevia.data;

import Ie.b_2;
import Ie.d_2;

import permissions.LocationController;

/**
 * Supplies the LocationController under the location permission handler name. The module method
 * takes no arguments, so anything it needs must already be held by this module instance.
 */
public final class DataModule_ProvideLocationPermissionHandler$app_releaseFactory implements b_2<LocationController> {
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
    return d_2.d(instance.provideLocationPermissionHandler$app_release());
  }
}
