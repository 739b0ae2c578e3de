/*
 * Creates LocationSearchModel objects for Dagger from a single location API provider. get resolves
 * that provider and newInstance calls the one-argument constructor.
 */
package com.symevia.ui.quiz.location;

import com.symevia.data.api.LocationApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchModel_Factory implements Factory<LocationSearchModel> {
  private final Provider<LocationApiInterface> locationApiProvider;

  public LocationSearchModel_Factory(Provider<LocationApiInterface> locationApiProvider) {
    this.locationApiProvider = locationApiProvider;
  }

  @Override
  public LocationSearchModel get() {
    // A new search model is built on every call, and whether the API instance is shared depends on
    // how its provider is bound.
    return newInstance(locationApiProvider.get());
  }

  public static LocationSearchModel_Factory create(
      Provider<LocationApiInterface> locationApiProvider) {
    return new LocationSearchModel_Factory(locationApiProvider);
  }

  public static LocationSearchModel newInstance(LocationApiInterface locationApi) {
    return new LocationSearchModel(locationApi);
  }
}
