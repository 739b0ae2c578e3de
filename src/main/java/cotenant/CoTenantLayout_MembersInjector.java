package cotenant;

import com.symevia.ui.quiz.cotenant.CoTenantLayout;
import com.symevia.ui.quiz.cotenant.CoTenantViewModel;

/**
 * Sets the fields of CoTenantLayout that the app graph fills.
 */
public final class CoTenantLayout_MembersInjector {

  public static void injectViewModel(CoTenantLayout instance, CoTenantViewModel viewModel) {
    instance.model = viewModel;
  }
}
