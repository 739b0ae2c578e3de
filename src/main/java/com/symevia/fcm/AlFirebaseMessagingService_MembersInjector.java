/*
 * Fills four fields of an AlFirebaseMessagingService from Dagger providers after the object
 * already exists, rather than through its constructor. The providers are held from construction.
 * Each injectMembers call asks every provider once, in the fixed order analytics, Picasso, listing
 * repository, panda repository, and writes each result straight into the target's field. The
 * static inject methods let a caller set one field with a value it already holds.
 */
package com.symevia.fcm;

import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.PandaRepositoryInterface;
import com.symevia.util.analytics.Analytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlFirebaseMessagingService_MembersInjector implements MembersInjector<AlFirebaseMessagingService> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<PandaRepositoryInterface> pandaRepositoryProvider;

  public AlFirebaseMessagingService_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<Picasso> picassoProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<PandaRepositoryInterface> pandaRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.picassoProvider = picassoProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.pandaRepositoryProvider = pandaRepositoryProvider;
  }

  public static MembersInjector<AlFirebaseMessagingService> create(
      Provider<Analytics> analyticsProvider, Provider<Picasso> picassoProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<PandaRepositoryInterface> pandaRepositoryProvider) {
    // The providers are stored without checks, so a null one only fails when injectMembers calls
    // get() on it.
    return new AlFirebaseMessagingService_MembersInjector(
        analyticsProvider, picassoProvider, listingRepositoryProvider, pandaRepositoryProvider);
  }

  @Override
  public void injectMembers(AlFirebaseMessagingService instance) {
    // The fields are written directly from this class, so none of the four target fields can be
    // private. If instance is null, the analytics provider is still asked first, and the
    // NullPointerException comes on the first assignment.
    injectAnalytics(instance, analyticsProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectPandaRepository(instance, pandaRepositoryProvider.get());
  }

  public static void injectAnalytics(
      AlFirebaseMessagingService instance, Analytics analytics) {
    // There is no null check, so a null analytics value is stored as it is and replaces whatever
    // the field held.
    instance.analytics = analytics;
  }

  public static void injectPicasso(
      AlFirebaseMessagingService instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectListingRepository(
      AlFirebaseMessagingService instance,
      ListingRepositoryInterface listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectPandaRepository(
      AlFirebaseMessagingService instance,
      PandaRepositoryInterface pandaRepository) {
    instance.pandaRepository = pandaRepository;
  }
}
