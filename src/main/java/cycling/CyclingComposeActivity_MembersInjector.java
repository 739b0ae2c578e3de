/*
 * Static helpers that write injected objects straight into CyclingComposeActivity's fields, so
 * those fields must stay accessible from this package. The card view model goes into
 * nextCardModel, and the presenter goes into model.
 */
package cycling;

import com.symevia.ui.cycling.CyclingComposeActivity;
import com.symevia.ui.cycling.CyclingPresenter;
import com.symevia.ui.cycling.card.CyclingCardViewModel;

/**
 * Sets the fields of CyclingComposeActivity that the app graph fills.
 */
public final class CyclingComposeActivity_MembersInjector {

  public static void injectCardViewModel(CyclingComposeActivity instance, CyclingCardViewModel cardViewModel) {
    instance.nextCardModel = cardViewModel;
  }

  public static void injectViewModel(CyclingComposeActivity instance, CyclingPresenter viewModel) {
    instance.model = viewModel;
  }
}
