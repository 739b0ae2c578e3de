/*
 * Gives typed access to the views under a LoginLayout root. The static bind runs one lookup per
 * child in a fixed order, checking each result for null before moving on. It wraps two included
 * subtrees in IncludeConciergeButtonBinding as soon as each is found. The root is cast to
 * LoginLayout only inside the final constructor call. The first lookup that returns null skips
 * every later step, and its id becomes the message of the thrown NullPointerException. Because the
 * constructor is private, no instance can exist with a missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;
import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.databinding.IncludeConciergeButtonBinding;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.login.LoginLayout;
import com.symevia.ui.login.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles for a LoginLayout. It has five one-digit OTP fields, two included subtrees bound
 * with IncludeConciergeButtonBinding, three scroll containers and an email input. Every one is required.
 */
public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LoginLayout rootView;

  @NonNull
  public final BetterViewAnimator animator;

  /**
   * Filled from the view with id countdownTimer.
   */
  @NonNull
  public final TextView borderText;

  /**
   * button comes from login_with_email_button and button1 from send_code.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  /**
   * The IncludeConciergeButtonBinding for the subtree with id sms_button.
   */
  @NonNull
  public final IncludeConciergeButtonBinding button2;

  /**
   * Filled from get_started_layout.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Filled from the MaterialButton with id google_sign_in_button.
   */
  @NonNull
  public final MaterialButton buttonDone;

  /**
   * Filled from compose_view_2.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * digit1 through digit5 are filled, in that order, from d1 through d5.
   */
  @NonNull
  public final OtpEditText digit1;

  @NonNull
  public final OtpEditText digit2;

  @NonNull
  public final OtpEditText digit3;

  @NonNull
  public final OtpEditText digit4;

  @NonNull
  public final OtpEditText digit5;

  /**
   * The IncludeConciergeButtonBinding for the subtree with id email_button.
   */
  @NonNull
  public final IncludeConciergeButtonBinding empty;

  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * emailInput is the TextInputLayout with id email_layout. emailEditText is the TextInputEditText
   * with id email_edit_text.
   */
  @NonNull
  public final TextInputLayout emailInput;

  /**
   * Filled from divider_text. label below comes from error_message.
   */
  @NonNull
  public final TextView errorText;

  /**
   * hintText comes from header and promptText from resend_code.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView promptText;

  /**
   * scrollContainer, scrollContainer2 and scrollContainer3 come from state_email_entry,
   * state_enter_code and state_request_code respectively, and all three are required.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ScrollView scrollContainer2;

  @NonNull
  public final ScrollView scrollContainer3;

  /**
   * Filled from sub_header.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from the ContentLoadingRelativeLayout with id loading_view.
   */
  @NonNull
  public final ContentLoadingRelativeLayout swipeRefresh;

  @NonNull
  public final BackArrowToolbar toolbar;

  private LoginLayoutBinding(@NonNull LoginLayout rootView, @NonNull BetterViewAnimator animator,
      @NonNull TextView borderText, @NonNull Button button, @NonNull Button button1,
      @NonNull IncludeConciergeButtonBinding button2, @NonNull LinearLayout buttonContainer,
      @NonNull MaterialButton buttonDone, @NonNull ComposeView composeView,
      @NonNull OtpEditText digit1, @NonNull OtpEditText digit2, @NonNull OtpEditText digit3,
      @NonNull OtpEditText digit4, @NonNull OtpEditText digit5,
      @NonNull IncludeConciergeButtonBinding empty, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInput, @NonNull TextView errorText,
      @NonNull TextView hintText, @NonNull TextView label, @NonNull TextView promptText,
      @NonNull ScrollView scrollContainer, @NonNull ScrollView scrollContainer2,
      @NonNull ScrollView scrollContainer3, @NonNull TextView subtitleText,
      @NonNull ContentLoadingRelativeLayout swipeRefresh,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.animator = animator;
    this.borderText = borderText;
    this.button = button;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonContainer = buttonContainer;
    this.buttonDone = buttonDone;
    this.composeView = composeView;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.empty = empty;
    this.emailEditText = emailEditText;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.hintText = hintText;
    this.label = label;
    this.promptText = promptText;
    this.scrollContainer = scrollContainer;
    this.scrollContainer2 = scrollContainer2;
    this.scrollContainer3 = scrollContainer3;
    this.subtitleText = subtitleText;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LoginLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.countdownTimer;
      TextView borderText = ViewBindings.findChildViewById(rootView, id);
      if (borderText == null) {
        break missingId;
      }

      // Each of d1 to d5 is its own required lookup. If d3 is missing, the search stops there and
      // d4 and d5 are never looked up.
      id = R.id.d1;
      OtpEditText digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.d2;
      OtpEditText digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.d3;
      OtpEditText digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.d4;
      OtpEditText digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.d5;
      OtpEditText digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.divider_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The raw view is null-checked before IncludeConciergeButtonBinding.bind sees it. If that
      // nested bind throws for a child of its own, the exception passes straight out of this
      // method.
      id = R.id.email_button;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      IncludeConciergeButtonBinding binding_empty = IncludeConciergeButtonBinding.bind(empty);

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.get_started_layout;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The declared type is MaterialButton, so a view with this id of a different class fails
      // with ClassCastException at this assignment.
      id = R.id.google_sign_in_button;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.header;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.compose_view_2;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ContentLoadingRelativeLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.login_with_email_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.send_code;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // This is the second included subtree. It is bound the same way as email_button, and the two
      // bindings stay separate objects.
      id = R.id.sms_button;
      View button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }
      IncludeConciergeButtonBinding binding_button2 = IncludeConciergeButtonBinding.bind(button2);

      id = R.id.state_email_entry;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.state_enter_code;
      ScrollView scrollContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer2 == null) {
        break missingId;
      }

      id = R.id.state_request_code;
      ScrollView scrollContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer3 == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // view_animator is the last lookup. A missing animator is reported only after all 25 earlier
      // children have been found.
      id = R.id.view_animator;
      BetterViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      // The root cast happens in this call, so a root that is not a LoginLayout throws
      // ClassCastException only after every child lookup has passed.
      return new LoginLayoutBinding((LoginLayout) rootView, animator, borderText, button, button1,
          binding_button2, buttonContainer, buttonDone, composeView, digit1, digit2, digit3, digit4,
          digit5, binding_empty, emailEditText, emailInput, errorText, hintText, label, promptText,
          scrollContainer, scrollContainer2, scrollContainer3, subtitleText, swipeRefresh, toolbar);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
