/*
 * Supplies NyeApi from a NyeService provider and an AppSessionInterface provider. The factory
 * resolves neither until get, and get passes both values, service first, to newInstance.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class NyeApi_Factory implements Factory<NyeApi> {
  private final Provider<NyeService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public NyeApi_Factory(Provider<NyeService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NyeApi get() {
    // Gives no caching here; a NullPointerException follows if either stored provider is null.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static NyeApi_Factory create(Provider<NyeService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new NyeApi_Factory(serviceProvider, sessionProvider);
  }

  public static NyeApi newInstance(NyeService service, AppSessionInterface session) {
    return new NyeApi(service, session);
  }
}
