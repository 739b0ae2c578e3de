package email;

import com.symevia.ui.profile.email.EmailPreferencesActivity;
import com.symevia.ui.profile.email.EmailPreferencesPresenter;

/**
 * Sets the fields of EmailPreferencesActivity that the app graph fills.
 */
public final class EmailPreferencesActivity_MembersInjector {

  public static void injectPresenter(EmailPreferencesActivity instance, EmailPreferencesPresenter presenter) {
    instance.model = presenter;
  }
}
