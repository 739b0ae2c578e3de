/*
 * Builds ExperimentsModel objects by pulling a session, an IxbeLiaClient and an experiments
 * manager from three providers and handing them to the model's constructor. get() is the path used
 * through a provider, while the static newInstance lets callers that already hold the three values
 * construct the model directly; create only wraps the providers into a new factory.
 */
package com.symevia.ui.experiments;

import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;
import app.ixbelia.IxbeLiaClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentsModel_Factory implements Factory<ExperimentsModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<IxbeLiaClient> ixbeLiaProvider;

  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  public ExperimentsModel_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<IxbeLiaClient> ixbeLiaProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.ixbeLiaProvider = ixbeLiaProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
  }

  @Override
  public ExperimentsModel get() {
    // Every get() resolves all three providers again and makes a new model, so this factory keeps
    // no instance of its own.
    return newInstance(sessionProvider.get(), ixbeLiaProvider.get(),
        experimentsManagerProvider.get());
  }

  public static ExperimentsModel_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<IxbeLiaClient> ixbeLiaProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider) {
    return new ExperimentsModel_Factory(sessionProvider, ixbeLiaProvider, experimentsManagerProvider);
  }

  public static ExperimentsModel newInstance(AppSessionInterface session, IxbeLiaClient ixbeLia,
      ExperimentsManagerInterface experimentsManager) {
    return new ExperimentsModel(session, ixbeLia, experimentsManager);
  }
}
