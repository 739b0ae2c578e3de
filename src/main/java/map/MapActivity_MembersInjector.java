package map;

import com.symevia.ui.map.MapActivity;
import com.symevia.ui.map.MapPresenter;

/**
 * Sets the fields of MapActivity that the app graph fills.
 */
public final class MapActivity_MembersInjector {

  public static void injectViewModel(MapActivity instance, MapPresenter viewModel) {
    instance.model = viewModel;
  }
}
