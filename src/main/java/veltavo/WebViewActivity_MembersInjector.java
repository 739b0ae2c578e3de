package veltavo;

import com.symevia.ui.veltavo.VeltaVoPresenter;
import com.symevia.ui.veltavo.WebViewActivity;

/**
 * Sets the fields of WebViewActivity that the app graph fills.
 */
public final class WebViewActivity_MembersInjector {

  public static void injectViewModel(WebViewActivity instance, VeltaVoPresenter viewModel) {
    instance.model = viewModel;
  }
}
