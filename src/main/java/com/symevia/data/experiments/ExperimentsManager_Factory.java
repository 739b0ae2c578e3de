package com.symevia.data.experiments;

import Ie.b_2;
import Ie.e_2;

import app.ixbelia.IxbeLiaClient;

import com.symevia.data.session.AppSessionInterface;

/**
 * Every get() builds a new ExperimentsManager. The IxbeLiaClient source is read first, then the
 * session source.
 */
public final class ExperimentsManager_Factory implements b_2<ExperimentsManager> {
  private final e_2<IxbeLiaClient> ixbeLiaProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public ExperimentsManager_Factory(e_2<IxbeLiaClient> ixbeLiaProvider,
      e_2<AppSessionInterface> sessionProvider) {
    // Sources are stored without null checks. A null one fails with NullPointerException only when
    // get() runs, not at construction.
    this.ixbeLiaProvider = ixbeLiaProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ExperimentsManager_Factory create(e_2<IxbeLiaClient> ixbeLiaProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new ExperimentsManager_Factory(ixbeLiaProvider, sessionProvider);
  }

  public static ExperimentsManager newInstance(IxbeLiaClient ixbeLia, AppSessionInterface session) {
    return new ExperimentsManager(ixbeLia, session);
  }

  @Override
  public ExperimentsManager get() {
    return newInstance(ixbeLiaProvider.get(), sessionProvider.get());
  }
}
