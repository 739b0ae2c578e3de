package contactmodal;

import com.symevia.ui.ldp.contactmodal.ContactModalActivity;
import com.symevia.ui.ldp.contactmodal.ContactModalViewModel;

/**
 * Sets the fields of ContactModalActivity that the app graph fills.
 */
public final class ContactModalActivity_MembersInjector {

  public static void injectViewModel(ContactModalActivity instance, ContactModalViewModel viewModel) {
    instance.model = viewModel;
  }
}
