/*
 * Supplies ExperimentsManager instances from an IxbeLiaClient and an app session held as
 * providers. create() wraps the two providers, and get() resolves them and routes them through
 * newInstance. The provider path and the direct static path therefore share one constructor call.
 */
package com.symevia.data.experiments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.ixbelia.IxbeLiaClient;

import com.symevia.data.session.AppSessionInterface;

/**
 * Every get() builds a new ExperimentsManager. The IxbeLiaClient source is read first, then the
 * session source.
 */
public final class ExperimentsManager_Factory implements Factory<ExperimentsManager> {
  private final Provider<IxbeLiaClient> ixbeLiaProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ExperimentsManager_Factory(Provider<IxbeLiaClient> ixbeLiaProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.ixbeLiaProvider = ixbeLiaProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ExperimentsManager_Factory create(Provider<IxbeLiaClient> ixbeLiaProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ExperimentsManager_Factory(ixbeLiaProvider, sessionProvider);
  }

  /**
   * This is static and needs no providers, so a test or a hand-written module can build the
   * manager from objects it already owns.
   */
  public static ExperimentsManager newInstance(IxbeLiaClient ixbeLia, AppSessionInterface session) {
    return new ExperimentsManager(ixbeLia, session);
  }

  @Override
  public ExperimentsManager get() {
    return newInstance(ixbeLiaProvider.get(), sessionProvider.get());
  }
}
