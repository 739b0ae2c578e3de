/*
 * Holds typed references to the views of the login_layout resource, so callers can reach them
 * without repeated lookups. A caller can inflate the layout through either inflate overload, and
 * both end in bind. A caller can also pass an already inflated root straight to bind. bind looks
 * up each required child by ID and wraps the two included sub-layouts in their own bindings. It
 * then either builds the binding with every field set or throws, naming the first ID it could not
 * find. The root view must be a LoginLayout.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;
import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.login.LoginLayout;
import com.symevia.ui.login.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class LoginLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LoginLayout rather than
   * plain View.
   */
  @NonNull
  private final LoginLayout rootView;

  @NonNull
  public final TextView countdownTimer;

  /**
   * d1 through d5 are five separate OtpEditText views, each found by its own ID in bind; nothing
   * here links them beyond their order in the constructor.
   */
  @NonNull
  public final OtpEditText d1;

  @NonNull
  public final OtpEditText d2;

  @NonNull
  public final OtpEditText d3;

  @NonNull
  public final OtpEditText d4;

  @NonNull
  public final OtpEditText d5;

  @NonNull
  public final TextView dividerText;

  /**
   * Holds a nested binding, not a view: bind builds it by passing the view found under
   * email_button to IncludeConciergeButtonBinding.bind.
   */
  @NonNull
  public final IncludeConciergeButtonBinding emailButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout getStartedLayout;

  @NonNull
  public final MaterialButton googleSignInButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final ContentLoadingRelativeLayout loadingView;

  @NonNull
  public final Button loginWithEmailButton;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final Button sendCode;

  /**
   * Built the same way as emailButton, from the view found under sms_button.
   */
  @NonNull
  public final IncludeConciergeButtonBinding smsButton;

  /**
   * stateEmailEntry, stateEnterCode and stateRequestCode are three separate scroll containers
   * found by ID; nothing in this class chooses which one is shown.
   */
  @NonNull
  public final ScrollView stateEmailEntry;

  @NonNull
  public final ScrollView stateEnterCode;

  @NonNull
  public final ScrollView stateRequestCode;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * Stores each argument as given, in the same order bind passes them, so adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  private LoginLayoutBinding(@NonNull LoginLayout rootView, @NonNull TextView countdownTimer,
      @NonNull OtpEditText d1, @NonNull OtpEditText d2, @NonNull OtpEditText d3,
      @NonNull OtpEditText d4, @NonNull OtpEditText d5, @NonNull TextView dividerText,
      @NonNull IncludeConciergeButtonBinding emailButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailLayout, @NonNull TextView errorMessage,
      @NonNull LinearLayout getStartedLayout, @NonNull MaterialButton googleSignInButton,
      @NonNull TextView header, @NonNull ContentLoadingRelativeLayout loadingView,
      @NonNull Button loginWithEmailButton, @NonNull TextView resendCode, @NonNull Button sendCode,
      @NonNull IncludeConciergeButtonBinding smsButton, @NonNull ScrollView stateEmailEntry,
      @NonNull ScrollView stateEnterCode, @NonNull ScrollView stateRequestCode,
      @NonNull TextView subHeader, @NonNull BackArrowToolbar toolbar,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.countdownTimer = countdownTimer;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d4 = d4;
    this.d5 = d5;
    this.dividerText = dividerText;
    this.emailButton = emailButton;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.errorMessage = errorMessage;
    this.getStartedLayout = getStartedLayout;
    this.googleSignInButton = googleSignInButton;
    this.header = header;
    this.loadingView = loadingView;
    this.loginWithEmailButton = loginWithEmailButton;
    this.resendCode = resendCode;
    this.sendCode = sendCode;
    this.smsButton = smsButton;
    this.stateEmailEntry = stateEmailEntry;
    this.stateEnterCode = stateEnterCode;
    this.stateRequestCode = stateRequestCode;
    this.subHeader = subHeader;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  /**
   * bind already cast the root to LoginLayout, so no cast is needed here.
   */
  @Override
  @NonNull
  public LoginLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params; the root is
   * then added by hand when attachToParent is true. In that case parent must be non-null, or
   * addView throws a NullPointerException. The binding is made from the inflated root, not from
   * parent.
   */
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and returns a complete binding,
   * or stops at the first missing view and throws.
   */
  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read after the labelled block, so on a break it still holds
    // the ID that failed.
    int id;
    // Each null check breaks out of this block, and only the return at its end leaves the method
    // normally, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.countdownTimer;
      // findChildViewById searches only rootView's descendants, never rootView itself. Example: if
      // countdownTimer, d1 and d2 are found but d3 is not, id is R.id.d3 at the break, and the
      // later lookups never run.
      TextView countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.d1;
      OtpEditText d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      OtpEditText d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      OtpEditText d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.d4;
      OtpEditText d4 = ViewBindings.findChildViewById(rootView, id);
      if (d4 == null) {
        break missingId;
      }

      id = R.id.d5;
      OtpEditText d5 = ViewBindings.findChildViewById(rootView, id);
      if (d5 == null) {
        break missingId;
      }

      id = R.id.divider_text;
      TextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      id = R.id.email_button;
      // Looked up as a plain View because it is an include; the null check runs before the nested
      // bind, so a missing include is reported here under its own ID.
      View emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }
      // The nested binding is built right after its null check; if a later view turns out to be
      // missing, it is discarded along with everything else.
      IncludeConciergeButtonBinding binding_emailButton = IncludeConciergeButtonBinding.bind(emailButton);

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.get_started_layout;
      LinearLayout getStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (getStartedLayout == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      MaterialButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ContentLoadingRelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.login_with_email_button;
      Button loginWithEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWithEmailButton == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.send_code;
      Button sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.sms_button;
      View smsButton = ViewBindings.findChildViewById(rootView, id);
      if (smsButton == null) {
        break missingId;
      }
      IncludeConciergeButtonBinding binding_smsButton = IncludeConciergeButtonBinding.bind(smsButton);

      id = R.id.state_email_entry;
      ScrollView stateEmailEntry = ViewBindings.findChildViewById(rootView, id);
      if (stateEmailEntry == null) {
        break missingId;
      }

      id = R.id.state_enter_code;
      ScrollView stateEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (stateEnterCode == null) {
        break missingId;
      }

      id = R.id.state_request_code;
      ScrollView stateRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (stateRequestCode == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LoginLayout throws
      // ClassCastException only when every ID is present.
      return new LoginLayoutBinding((LoginLayout) rootView, countdownTimer, d1, d2, d3, d4, d5,
          dividerText, binding_emailButton, emailEditText, emailLayout, errorMessage,
          getStartedLayout, googleSignInButton, header, loadingView, loginWithEmailButton,
          resendCode, sendCode, binding_smsButton, stateEmailEntry, stateEnterCode,
          stateRequestCode, subHeader, toolbar, viewAnimator);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the view, for example one ending in id/d3; it can itself throw Resources.NotFoundException
    // if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
