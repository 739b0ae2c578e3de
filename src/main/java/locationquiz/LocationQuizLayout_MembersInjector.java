/*
 * Fills LocationQuizLayout's four presenters, one plain assignment per static method; several
 * parameter names differ from both their types and their target fields.
 */
package locationquiz;

import com.symevia.ui.quiz.location.LocationQuizLayout;
import com.symevia.ui.quiz.location.LocationQuizPresenter;
import com.symevia.ui.quiz.location.LocationSearchPresenter;
import com.symevia.ui.quiz.location.MultiCityPresenter;
import com.symevia.ui.quiz.location.NeighborhoodPresenter;

/**
 * Sets the fields of LocationQuizLayout that the app graph fills.
 */
public final class LocationQuizLayout_MembersInjector {

  public static void injectPresenter(LocationQuizLayout instance, LocationQuizPresenter presenter) {
    instance.model = presenter;
  }

  /**
   * The MultiCityPresenter arrives as locationSearchPresenter and is stored in multiCityModel.
   */
  public static void injectLocationSearchPresenter(LocationQuizLayout instance, MultiCityPresenter locationSearchPresenter) {
    instance.multiCityModel = locationSearchPresenter;
  }

  /**
   * The LocationSearchPresenter arrives as locationLookupPresenter and is stored in searchModel.
   */
  public static void injectLocationLookupPresenter(LocationQuizLayout instance, LocationSearchPresenter locationLookupPresenter) {
    instance.searchModel = locationLookupPresenter;
  }

  /**
   * The NeighborhoodPresenter goes into neighborhoodsModel.
   */
  public static void injectNeighborhoodInteractor(LocationQuizLayout instance, NeighborhoodPresenter neighborhoodInteractor) {
    instance.neighborhoodsModel = neighborhoodInteractor;
  }
}
