/*
 * Gives typed, non-null access to the views of the quiz_signup_layout resource, whose root must be
 * a SignupLayout. Both inflate overloads end in bind, and callers holding an already inflated root
 * can call bind directly. bind looks up each child by id in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws, so a returned instance never holds a null
 * view. All fields are final and set once in the private constructor, so a binding keeps pointing
 * at the views of the one tree it was built from.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * ViewBinding class for layout/quiz_signup_layout
 */
public final class QuizSignupLayoutBinding implements ViewBinding {
  /**
   * The layout root
   */
  @NonNull
  private final SignupLayout rootView;

  /**
   * Each public field below is filled by bind from the view with the matching id beneath the root,
   * so none is null in a constructed binding.
   */
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView dividerText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ConstraintLayout firstLastContainer;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final MaterialButton googleSignInButton;

  @NonNull
  public final RelativeLayout googleSignInDivider;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final ContentLoadingRelativeLayout loadingView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView quizSignupHeader;

  @NonNull
  public final TextView quizSignupSubheader;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance; the references are stored as passed,
   * with no further checks.
   */
  private QuizSignupLayoutBinding(@NonNull SignupLayout rootView, @NonNull TextView agreementText,
      @NonNull TextView dividerText, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailLayout, @NonNull ConstraintLayout firstLastContainer,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameLayout,
      @NonNull MaterialButton googleSignInButton, @NonNull RelativeLayout googleSignInDivider,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameLayout,
      @NonNull ContentLoadingRelativeLayout loadingView, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneLayout, @NonNull TextView quizSignupHeader,
      @NonNull TextView quizSignupSubheader, @NonNull Button signupButton,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.dividerText = dividerText;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.firstLastContainer = firstLastContainer;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.googleSignInButton = googleSignInButton;
    this.googleSignInDivider = googleSignInDivider;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.loadingView = loadingView;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.quizSignupHeader = quizSignupHeader;
    this.quizSignupSubheader = quizSignupSubheader;
    this.signupButton = signupButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SignupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizSignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below; a given parent
    // still supplies layout params for the root. attachToParent true requires a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.quiz_signup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required child is missing, the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static QuizSignupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return, so control falls through to the throw
    // with id still holding the failed lookup. The label and the later String variable can share a
    // name because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.agreement_text;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and yields null when no match exists or the root is not a ViewGroup.
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.divider_text;
      TextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      // The order of lookups decides which id is reported: if both email_layout and phone_layout
      // are absent, the block stops here and only email_layout appears in the message.
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.first_last_container;
      ConstraintLayout firstLastContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstLastContainer == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      MaterialButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.google_sign_in_divider;
      RelativeLayout googleSignInDivider = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInDivider == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ContentLoadingRelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.quiz_signup_header;
      TextView quizSignupHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizSignupHeader == null) {
        break missingId;
      }

      id = R.id.quiz_signup_subheader;
      TextView quizSignupSubheader = ViewBindings.findChildViewById(rootView, id);
      if (quizSignupSubheader == null) {
        break missingId;
      }

      id = R.id.signup_button;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new QuizSignupLayoutBinding((SignupLayout) rootView, agreementText, dividerText,
          emailEditText, emailLayout, firstLastContainer, firstNameEditText, firstNameLayout,
          googleSignInButton, googleSignInDivider, lastNameEditText, lastNameLayout, loadingView,
          phoneEditText, phoneLayout, quizSignupHeader, quizSignupSubheader, signupButton, toolbar);
    }
    // Turns the numeric id of the failed lookup into its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
