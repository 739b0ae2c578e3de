/*
 * Assembles InterestRepository objects for Dagger from seven injected sources: the session, an
 * EventTracker, user, interests and highlights API clients, the listing repository, and a
 * BehaviorSubject of InterestsEvent. The constructor only stores the providers, and nothing is
 * resolved until get(). Each get() pulls every dependency once and passes them positionally
 * through newInstance to the repository constructor.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics.EventTracker;

import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.api.InterestsApiInterface;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;

import io.reactivex.subjects.BehaviorSubject;

public final class InterestRepository_Factory implements Factory<InterestRepository> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<EventTracker> analyticsV3Provider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<InterestsApiInterface> interestsApiProvider;

  /**
   * Depends on the listing repository's interface rather than a concrete class, so whichever
   * implementation is bound to ListingRepositoryInterface is the one injected.
   */
  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<HighlightsApiInterface> highlightsApiProvider;

  /**
   * The subject is supplied from outside, like the one in ConversationRepository_Factory. Whether
   * several repositories publish to one stream is decided by that provider's binding.
   */
  private final Provider<BehaviorSubject<InterestsEvent>> interestsSubjectProvider;

  public InterestRepository_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<EventTracker> analyticsV3Provider, Provider<UserApiInterface> userApiProvider,
      Provider<InterestsApiInterface> interestsApiProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<BehaviorSubject<InterestsEvent>> interestsSubjectProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.userApiProvider = userApiProvider;
    this.interestsApiProvider = interestsApiProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.highlightsApiProvider = highlightsApiProvider;
    this.interestsSubjectProvider = interestsSubjectProvider;
  }

  public static InterestRepository_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<EventTracker> analyticsV3Provider, Provider<UserApiInterface> userApiProvider,
      Provider<InterestsApiInterface> interestsApiProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<BehaviorSubject<InterestsEvent>> interestsSubjectProvider) {
    return new InterestRepository_Factory(sessionProvider, analyticsV3Provider, userApiProvider, interestsApiProvider, listingRepositoryProvider, highlightsApiProvider, interestsSubjectProvider);
  }

  /**
   * All seven parameter types differ, so a misordered call fails to compile rather than silently
   * swapping dependencies.
   */
  public static InterestRepository newInstance(AppSessionInterface session,
      EventTracker analyticsTracker, UserApiInterface userApi, InterestsApiInterface interestsApi,
      ListingRepositoryInterface listingRepository, HighlightsApiInterface highlightsApi,
      BehaviorSubject<InterestsEvent> interestsSubject) {
    return new InterestRepository(session, analyticsTracker, userApi, interestsApi, listingRepository, highlightsApi, interestsSubject);
  }

  @Override
  public InterestRepository get() {
    // Providers are resolved in argument order, from the session first to the subject last. An
    // exception from one provider stops the rest, and no repository is built.
    return newInstance(sessionProvider.get(), analyticsV3Provider.get(), userApiProvider.get(), interestsApiProvider.get(), listingRepositoryProvider.get(), highlightsApiProvider.get(), interestsSubjectProvider.get());
  }
}
