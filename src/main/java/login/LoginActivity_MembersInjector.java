package login;

import com.symevia.ui.login.LoginActivity;
import app.login.LoginViewModel;

/**
 * Sets the fields of LoginActivity that the app graph fills.
 */
public final class LoginActivity_MembersInjector {

  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.model = viewModel;
  }
}
