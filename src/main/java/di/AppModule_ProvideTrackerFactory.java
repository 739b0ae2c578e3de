/*
 * Produces the EventTracker binding. Each get() draws an app session and a listing repository from
 * their providers, in that order, and passes both to AppModule.provideSessionStore. Nothing is
 * cached here, so any reuse of one tracker depends on the module or on how the graph wraps this
 * factory.
 */
package di;

import analytics.EventTracker;
import app.di.AppModule;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The graph's tracker binding: AppModule.provideSessionStore, which builds the EventTracker.
 */
public final class AppModule_ProvideTrackerFactory implements Factory<EventTracker> {
  private final AppModule module;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  /**
   * Reached only through create, which passes the arguments in the same order.
   */
  private AppModule_ProvideTrackerFactory(AppModule module,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public EventTracker get() {
    // If either provider throws, provideSessionStore is never called.
    return module.provideSessionStore(sessionProvider.get(), listingRepositoryProvider.get());
  }

  public static AppModule_ProvideTrackerFactory create(AppModule module,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider) {
    return new AppModule_ProvideTrackerFactory(module, sessionProvider, listingRepositoryProvider);
  }
}
