/*
 * Sets MainLayout's presenter, analytics tracker and matches view through three static
 * assignments, each writing one field.
 */
package home;

import analytics.EventTracker;
import com.symevia.ui.main.MainLayout;
import com.symevia.ui.main.MainReactivation;
import ui.matches.TabHostPresenter;

/**
 * Sets the fields of MainLayout that the app graph fills.
 */
public final class MainLayout_MembersInjector {

  public static void injectMainPresenter(MainLayout instance, MainReactivation mainPresenter) {
    instance.presenter = mainPresenter;
  }

  /**
   * The EventTracker is stored as analyticsV3.
   */
  public static void injectEventTracker(MainLayout instance, EventTracker eventTracker) {
    instance.analyticsV3 = eventTracker;
  }

  /**
   * The TabHostPresenter passed as searchViewModelFactory ends up in the matchesView field.
   */
  public static void injectSearchViewModelFactory(MainLayout instance, TabHostPresenter searchViewModelFactory) {
    instance.matchesView = searchViewModelFactory;
  }
}
