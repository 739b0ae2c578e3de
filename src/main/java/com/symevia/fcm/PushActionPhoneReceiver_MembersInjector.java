/*
 * Sets three fields of a PushActionPhoneReceiver from providers held since construction: the
 * interest repository, the listing repository and analytics. injectMembers asks each provider once
 * per call, in that order, and assigns each result through the matching static setter. Callers can
 * also use a setter alone to set a single field.
 */
package com.symevia.fcm;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushActionPhoneReceiver_MembersInjector implements MembersInjector<PushActionPhoneReceiver> {
  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public PushActionPhoneReceiver_MembersInjector(
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PushActionPhoneReceiver> create(
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new PushActionPhoneReceiver_MembersInjector(
        interestRepositoryProvider, listingRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PushActionPhoneReceiver instance) {
    // If a provider's get() throws, the fields after it keep their prior values, while the fields
    // before it are already set.
    injectInterestRepository(instance, interestRepositoryProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectInterestRepository(
      PushActionPhoneReceiver instance,
      InterestRepositoryInterface interestRepository) {
    // This class writes the field directly, so the receiver's field must be visible within the
    // package. The value is stored without checks, null included.
    instance.interestRepository = interestRepository;
  }

  public static void injectListingRepository(
      PushActionPhoneReceiver instance,
      ListingRepositoryInterface listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectAnalytics(
      PushActionPhoneReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
