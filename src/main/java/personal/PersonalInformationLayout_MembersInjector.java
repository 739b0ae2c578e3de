package personal;

import com.symevia.ui.profile.personal.PersonalInformationLayout;
import com.symevia.ui.profile.personal.PersonalInformationPresenter;

/**
 * Sets the fields of PersonalInformationLayout that the app graph fills.
 */
public final class PersonalInformationLayout_MembersInjector {

  public static void injectViewModel(PersonalInformationLayout instance, PersonalInformationPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
