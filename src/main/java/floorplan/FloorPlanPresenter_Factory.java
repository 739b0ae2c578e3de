/*
 * Builds FloorPlanPresenter directly from the two repositories passed to newInstance, with no
 * providers; its appSession field is filled separately through FloorPlanPresenter_MembersInjector.
 */
package floorplan;

import com.symevia.data.repository.LatestChangesRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.ui.floorplan.FloorPlanPresenter;

public final class FloorPlanPresenter_Factory {

  public static FloorPlanPresenter newInstance(ListingRepositoryInterface listingRepository,
      LatestChangesRepositoryInterface latestChangesRepository) {
    return new FloorPlanPresenter(listingRepository, latestChangesRepository);
  }
}
