/*
 * Builds FloorplanPresenter objects in two steps: the constructor receives Analytics and the two
 * repositories, and the session is then written into the presenter's field through
 * FloorplanPresenter_MembersInjector.injectSession. get() follows that order, so a presenter
 * returned here has its session set, while one made through newInstance alone does not until
 * injectSession is called.
 */
package com.symevia.ui.floorplan;

import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.PandaRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloorplanPresenter_Factory implements Factory<FloorplanPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<PandaRepositoryInterface> pandaRepositoryProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public FloorplanPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<PandaRepositoryInterface> pandaRepositoryProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.pandaRepositoryProvider = pandaRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FloorplanPresenter get() {
    // Only three of the four providers feed the constructor; sessionProvider is kept for the field
    // step that follows.
    FloorplanPresenter presenter = newInstance(analyticsProvider.get(), listingRepositoryProvider.get(),
        pandaRepositoryProvider.get());
    // Runs after construction because session is a field rather than a constructor argument, so
    // the constructor cannot see it.
    FloorplanPresenter_MembersInjector.injectSession(presenter, sessionProvider.get());
    return presenter;
  }

  public static FloorplanPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<PandaRepositoryInterface> pandaRepositoryProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new FloorplanPresenter_Factory(analyticsProvider, listingRepositoryProvider, pandaRepositoryProvider, sessionProvider);
  }

  /**
   * Leaves session unset; callers using this directly need injectSession afterwards to match what
   * get() returns.
   */
  public static FloorplanPresenter newInstance(Analytics analytics,
      ListingRepositoryInterface listingRepository, PandaRepositoryInterface pandaRepository) {
    return new FloorplanPresenter(analytics, listingRepository, pandaRepository);
  }
}
