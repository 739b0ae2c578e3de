package veltavo;

import com.symevia.ui.veltavo.VeltaVoActivity;
import com.symevia.ui.veltavo.VeltaVoPresenter;

/**
 * Sets the fields of VeltaVoActivity that the app graph fills.
 */
public final class VeltaVoActivity_MembersInjector {

  public static void injectViewModel(VeltaVoActivity instance, VeltaVoPresenter viewModel) {
    instance.model = viewModel;
  }
}
