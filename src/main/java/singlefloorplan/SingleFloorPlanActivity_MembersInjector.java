package singlefloorplan;

import com.symevia.ui.singlefloorplan.SingleFloorPlanActivity;

/**
 * Sets the fields of SingleFloorPlanActivity that the app graph fills.
 */
public final class SingleFloorPlanActivity_MembersInjector {

  public static void injectViewModel(SingleFloorPlanActivity instance, com.symevia.ui.singlefloorplan.FloorPlanPresenter viewModel) {
    instance.model = viewModel;
  }
}
