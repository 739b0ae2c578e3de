/*
 * Stores four graph-provided dependencies in the messaging service's fields, one plain assignment
 * per static method; several parameters land in fields with different names.
 */
package fcm;

import analytics.EventTracker;
import app.action.TextHolder;
import com.symevia.data.repository.LatestChangesRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.fcm.AlFirebaseMessagingService;

/**
 * Sets the fields of AlFirebaseMessagingService that the app graph fills.
 */
public final class AlFirebaseMessagingService_MembersInjector {

  /**
   * The EventTracker goes into the analyticsV3 field.
   */
  public static void injectTracker(AlFirebaseMessagingService instance, EventTracker tracker) {
    instance.analyticsV3 = tracker;
  }

  /**
   * These two repositories keep matching field names.
   */
  public static void injectListingRepository(AlFirebaseMessagingService instance, ListingRepositoryInterface listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectLatestChangesRepository(AlFirebaseMessagingService instance, LatestChangesRepositoryInterface latestChangesRepository) {
    instance.latestChangesRepository = latestChangesRepository;
  }

  /**
   * The TextHolder is kept as pushTokenProvider; TextHolder_Factory builds this type with no
   * arguments.
   */
  public static void injectTextHolder(AlFirebaseMessagingService instance, TextHolder textHolder) {
    instance.pushTokenProvider = textHolder;
  }
}
