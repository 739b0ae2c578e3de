package signup;

import com.symevia.ui.quiz.signup.SignupLayout;
import com.symevia.ui.quiz.signup.SignupPresenter;

/**
 * Sets the fields of SignupLayout that the app graph fills.
 */
public final class SignupLayout_MembersInjector {

  public static void injectViewModel(SignupLayout instance, SignupPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
