/*
 * Binds a SignupLayout root to eighteen required children: a ComposeView, a form of four Material
 * text input layouts with their edit texts, a sign-up button and a login button, three text views,
 * an overlay, a loading layout and a toolbar. bind resolves them one id at a time in field order,
 * keeping the id under test so that the first absent view can be reported by resource name. Only
 * then does it cast the root and build the binding. Each field is final and non-null, so code
 * holding a binding can use any view without checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.signup.SignupLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignupBinding implements ViewBinding {
  @NonNull
  private final SignupLayout rootView;

  /**
   * A Compose host inside this view-based layout; it is found by id like any other child.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView titleText;

  /**
   * Each TextInputEditText is looked up separately from its TextInputLayout, so both views of a
   * field must carry their own ids.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Typed as MaterialButton, whereas loginButton below is only a Button, so a MaterialButton with
   * the id login_button would still satisfy that lookup.
   */
  @NonNull
  public final MaterialButton signupButton;

  /**
   * overlayLayout and loadingLayout come from different ids, overlay_layout and loading_layout,
   * and both must exist.
   */
  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * A ContentLoadingRelativeLayout from the kommon widget library, resolved by the id
   * loading_layout.
   */
  @NonNull
  public final ContentLoadingRelativeLayout loadingLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Takes nineteen parameters including the root; callers outside the class cannot reach this
   * constructor and must go through bind.
   */
  private SignupBinding(@NonNull SignupLayout rootView, @NonNull ComposeView composeView,
      @NonNull TextView titleText, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull ConstraintLayout formLayout,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull MaterialButton signupButton, @NonNull RelativeLayout overlayLayout,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
      @NonNull ContentLoadingRelativeLayout loadingLayout, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneLayout, @NonNull TextView footerText,
      @NonNull TextView legalText, @NonNull Button loginButton, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.formLayout = formLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.signupButton = signupButton;
    this.overlayLayout = overlayLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.loadingLayout = loadingLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.footerText = footerText;
    this.legalText = legalText;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root passed to bind, already typed as SignupLayout.
   */
  @Override
  @NonNull
  public SignupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // If, say, both phone_input and toolbar are missing, the exception names phone_input, the
    // earlier of the two lookups.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // The search covers every descendant of the root's children, so the nesting of the form
      // views does not affect this lookup or its order.
      id = R.id.form_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // Requires a MaterialButton or a subclass of it; a plain Button with the id signup_button
      // fails the assignment.
      id = R.id.signup_button;
      MaterialButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // A view with the id loading_layout that is not a ContentLoadingRelativeLayout fails here
      // with ClassCastException.
      id = R.id.loading_layout;
      ContentLoadingRelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.legal_text;
      TextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to SignupLayout is the final check; a root of another class passes all eighteen
      // lookups and then fails here.
      return new SignupBinding((SignupLayout) rootView, composeView, titleText, emailInput,
          emailLayout, formLayout, passwordInput, passwordLayout, signupButton, overlayLayout,
          nameInput, nameLayout, loadingLayout, phoneInput, phoneLayout, footerText, legalText,
          loginButton, toolbar);
    }
    // Runs only after a break, so id still names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
