/*
 * Binds the personal information screen. The inflate overloads build the view tree from
 * R.layout.personal_information_layout and pass its root to bind. bind looks up thirteen child
 * views by id and stores them, along with the root, in final fields. A binding is returned only
 * when every view is found; otherwise bind throws a NullPointerException naming the first id it
 * could not find, so a built binding never holds a null field. The root must be a
 * PersonalInformationLayout, because bind casts it to that type.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.personal.PersonalInformationLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PersonalInformationLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as
   * PersonalInformationLayout rather than as a plain View.
   */
  @NonNull
  private final PersonalInformationLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView evictionSpinner;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextView incomeSpinner;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final ContentLoadingRelativeLayout loadingView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameters put
   * phoneLayout before saveButton, unlike the field order, and the call in bind follows the
   * parameter order; the differing types stop the two from being swapped silently.
   */
  private PersonalInformationLayoutBinding(@NonNull PersonalInformationLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull TextView evictionSpinner, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextView incomeSpinner,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameLayout,
      @NonNull ContentLoadingRelativeLayout loadingView,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneLayout, @NonNull Button saveButton,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.evictionSpinner = evictionSpinner;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.incomeSpinner = incomeSpinner;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.loadingView = loadingView;
    this.phoneEditText = phoneEditText;
    this.saveButton = saveButton;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PersonalInformationLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent-based layout params;
   * the caller must add the returned root to a container itself.
   */
  @NonNull
  public static PersonalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build the root's layout params for it, but false keeps
    // it unattached, so the returned view is the layout's own root rather than parent and bind
    // looks in the right tree.
    View root = inflater.inflate(R.layout.personal_information_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step sets id just before its lookup, so a break leaves id at the view that failed.
    // Lookups run in declaration order: if email_edit_text is found but email_layout is not, the
    // message names email_layout, and the ids after it are never looked up.
    missingId: {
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

      id = R.id.eviction_spinner;
      TextView evictionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (evictionSpinner == null) {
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

      id = R.id.income_spinner;
      TextView incomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (incomeSpinner == null) {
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

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a PersonalInformationLayout, even
      // when every child lookup succeeded.
      return new PersonalInformationLayoutBinding((PersonalInformationLayout) rootView,
          emailEditText, emailLayout, evictionSpinner, firstNameEditText, firstNameLayout,
          incomeSpinner, lastNameEditText, lastNameLayout, loadingView, phoneEditText, phoneLayout,
          saveButton, toolbar);
    }
    // Reached only through a break. The stored id is turned into its resource name so the
    // exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
