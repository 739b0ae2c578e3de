package contenthost;

import com.symevia.ui.contenthost.ContentHostActivity;
import com.symevia.ui.contenthost.ContentHostModel;

/**
 * Sets the fields of ContentHostActivity that the app graph fills.
 */
public final class ContentHostActivity_MembersInjector {

  public static void injectViewModel(ContentHostActivity instance, ContentHostModel viewModel) {
    instance.model = viewModel;
  }
}
