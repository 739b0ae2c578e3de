/*
 * Builds ShortlistListModePresenter objects from a PandaRepositoryInterface Provider. get() takes
 * a repository from the Provider on each call and hands it to newInstance, which only calls the
 * constructor. Code that already holds a repository can call newInstance on its own.
 */
package com.symevia.ui.shortlist.list;

import com.symevia.data.repository.PandaRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortlistListModePresenter_Factory implements Factory<ShortlistListModePresenter> {
  private final Provider<PandaRepositoryInterface> pandaRepositoryProvider;

  public ShortlistListModePresenter_Factory(
      Provider<PandaRepositoryInterface> pandaRepositoryProvider) {
    this.pandaRepositoryProvider = pandaRepositoryProvider;
  }

  @Override
  public ShortlistListModePresenter get() {
    // A new presenter is made on every get(). The repository inside it is shared only if the
    // Provider returns the same object.
    return newInstance(pandaRepositoryProvider.get());
  }

  public static ShortlistListModePresenter_Factory create(
      Provider<PandaRepositoryInterface> pandaRepositoryProvider) {
    return new ShortlistListModePresenter_Factory(pandaRepositoryProvider);
  }

  public static ShortlistListModePresenter newInstance(
      PandaRepositoryInterface pandaRepository) {
    return new ShortlistListModePresenter(pandaRepository);
  }
}
