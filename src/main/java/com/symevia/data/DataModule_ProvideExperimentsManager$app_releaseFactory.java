/*
 * Turns the IxbeLia client and the app session into an experiments manager by way of DataModule.
 * get() pulls both inputs from their providers, then hands them to the static helper, whose null
 * check stops a null manager from entering the graph.
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;

import app.ixbelia.IxbeLiaClient;

/**
 * Supplies the experiments manager from the IxbeLia client and the app session. Every get() call
 * asks DataModule again; this class caches nothing.
 */
public final class DataModule_ProvideExperimentsManager$app_releaseFactory implements Factory<ExperimentsManagerInterface> {
  private final DataModule module;

  private final Provider<IxbeLiaClient> ixbeLiaProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public DataModule_ProvideExperimentsManager$app_releaseFactory(DataModule module,
      Provider<IxbeLiaClient> ixbeLiaProvider, Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.ixbeLiaProvider = ixbeLiaProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ExperimentsManagerInterface get() {
    // The client is resolved before the session, and both are resolved on every call, so changing
    // either provider's scope changes whether managers share a client or a session.
    return provideExperimentsManager$app_release(module, ixbeLiaProvider.get(), sessionProvider.get());
  }

  public static DataModule_ProvideExperimentsManager$app_releaseFactory create(DataModule module,
      Provider<IxbeLiaClient> ixbeLiaProvider, Provider<AppSessionInterface> sessionProvider) {
    return new DataModule_ProvideExperimentsManager$app_releaseFactory(module, ixbeLiaProvider, sessionProvider);
  }

  public static ExperimentsManagerInterface provideExperimentsManager$app_release(
      DataModule instance, IxbeLiaClient ixbeLia, AppSessionInterface session) {
    // Callers that already hold both inputs can call this static method and skip the providers; a
    // null from DataModule raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsManager$app_release(ixbeLia, session));
  }
}
