/*
 * Obtains the ConversationRepositoryInterface binding from a RepositoryModule method rather than a
 * constructor. The module object and four providers for the session, EventTracker, listing
 * repository and interest repository are stored at construction. Each get() resolves the providers
 * in that order, passes them to the module, and null-checks the result before returning it. This
 * factory supplies no BehaviorSubject.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics.EventTracker;

import com.symevia.data.session.AppSessionInterface;

public final class RepositoryModule_ProvideConversationRepository$app_releaseFactory implements Factory<ConversationRepositoryInterface> {
  /**
   * The module is held as a plain reference, so all get() calls go through one RepositoryModule
   * object and share any state that object keeps.
   */
  private final RepositoryModule module;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<EventTracker> analyticsV3Provider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  public RepositoryModule_ProvideConversationRepository$app_releaseFactory(
      RepositoryModule module, Provider<AppSessionInterface> sessionProvider,
      Provider<EventTracker> analyticsV3Provider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
  }

  public static RepositoryModule_ProvideConversationRepository$app_releaseFactory create(
      RepositoryModule module, Provider<AppSessionInterface> sessionProvider,
      Provider<EventTracker> analyticsV3Provider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider) {
    return new RepositoryModule_ProvideConversationRepository$app_releaseFactory(module, sessionProvider, analyticsV3Provider, listingRepositoryProvider, interestRepositoryProvider);
  }

  /**
   * This is static, so a caller that already holds the instances can build without any sources.
   * The module's return value is passed through Preconditions.d before it is returned.
   */
  public static ConversationRepositoryInterface provideConversationRepository$app_release(
      RepositoryModule instance, AppSessionInterface session, EventTracker analyticsTracker,
      ListingRepositoryInterface listingRepository,
      InterestRepositoryInterface interestRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationRepository$app_release(session, analyticsTracker, listingRepository, interestRepository));
  }

  @Override
  public ConversationRepositoryInterface get() {
    // A null from the module makes Dagger's checkNotNullFromProvides throw NullPointerException.
    // If a provider throws first, the module method is never called.
    return provideConversationRepository$app_release(module, sessionProvider.get(), analyticsV3Provider.get(), listingRepositoryProvider.get(), interestRepositoryProvider.get());
  }
}
