/*
 * Builds DalleNixRepository objects for injection: create() stores two providers, and each get()
 * pulls a fresh API object and cache map from them and hands both to newInstance.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.api.DalleNixApiInterface;
import com.symevia.data.model.TourTypes;

import java.util.Map;

/**
 * Creates a new DalleNixRepository on each get(), passing the map from cacheProvider. Whether
 * repositories share a cache depends on what that provider returns.
 */
public final class DalleNixRepository_Factory implements Factory<DalleNixRepository> {
  private final Provider<DalleNixApiInterface> dalleNixApiProvider;

  private final Provider<Map<String, TourTypes>> cacheProvider;

  public DalleNixRepository_Factory(Provider<DalleNixApiInterface> dalleNixApiProvider,
      Provider<Map<String, TourTypes>> cacheProvider) {
    this.dalleNixApiProvider = dalleNixApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DalleNixRepository get() {
    // Both providers are queried on every call, API first and then cache, and nothing is held
    // between calls, so any reuse comes from the providers themselves.
    return newInstance(dalleNixApiProvider.get(), cacheProvider.get());
  }

  public static DalleNixRepository_Factory create(
      Provider<DalleNixApiInterface> dalleNixApiProvider,
      Provider<Map<String, TourTypes>> cacheProvider) {
    return new DalleNixRepository_Factory(dalleNixApiProvider, cacheProvider);
  }

  /**
   * Builds the repository straight from values already in hand, with no null check on either
   * argument.
   */
  public static DalleNixRepository newInstance(DalleNixApiInterface dalleNixApi,
      Map<String, TourTypes> cache) {
    return new DalleNixRepository(dalleNixApi, cache);
  }
}
