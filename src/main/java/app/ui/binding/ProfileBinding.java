/*
 * Binds the eighteen required children of a ProfileLayout to public final fields, found once when
 * bind runs. bind looks up each id below the root in a fixed sequence and casts the view to the
 * field's type. It breaks to a shared throw at the first null, so at most one missing id is
 * reported per call. Only a full set reaches the private constructor, whose parameters follow the
 * lookup order. Many fields are named apart from their ids; for example, editButton is the
 * feedback view and deleteButton is the terms_of_service view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.ProfileLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ProfileLayout rootView;

  /**
   * Holds the R.id.app_bar_layout view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the R.id.header_container view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the R.id.terms_of_service view, typed as MaterialButton.
   */
  @NonNull
  public final MaterialButton deleteButton;

  /**
   * Holds the R.id.feedback view, typed as MaterialButton.
   */
  @NonNull
  public final MaterialButton editButton;

  /**
   * Holds the R.id.commute_preferences view.
   */
  @NonNull
  public final TextView emailText;

  /**
   * Holds the R.id.terms_and_privacy_container view.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Holds the R.id.sign_out view.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Holds the R.id.preferences_container view.
   */
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Holds the R.id.email_preferences view.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Holds the R.id.email_text view.
   */
  @NonNull
  public final TextView phoneText;

  /**
   * Holds the R.id.privacy_policy view, typed as MaterialButton.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the R.id.location_preferences view.
   */
  @NonNull
  public final TextView addressText;

  /**
   * Holds the R.id.name_text view.
   */
  @NonNull
  public final TextView cityText;

  /**
   * Holds the R.id.personal_info view.
   */
  @NonNull
  public final TextView stateText;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Holds the R.id.avatar_text view.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the R.id.apartment_preferences view.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private and called only from bind. Its eighteen view parameters come in
   * lookup order and are stored unchanged.
   */
  private ProfileBinding(@NonNull ProfileLayout rootView, @NonNull TextView titleText,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView subtitleText,
      @NonNull TextView emailText, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull MaterialButton editButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView addressText, @NonNull TextView cityText, @NonNull TextView stateText,
      @NonNull LinearLayout infoLayout, @NonNull MaterialButton saveButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView footerText,
      @NonNull ConstraintLayout footerLayout, @NonNull MaterialButton deleteButton,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.emailText = emailText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.addressText = addressText;
    this.cityText = cityText;
    this.stateText = stateText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ProfileLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can read the last
    // id tried.
    int id;
    // Lookups run in the written order, and the first null breaks out with id still set to it. A
    // layout lacking both feedback and sign_out is reported as missing feedback, because feedback
    // is checked first.
    missingId: {
      id = R.id.apartment_preferences;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.commute_preferences;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.email_preferences;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.feedback;
      // Each cast, such as this one to MaterialButton, fails with ClassCastException when a view
      // under the id has another class. That error comes instead of the missing-view exception.
      MaterialButton editButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.location_preferences;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView cityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.personal_info;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.preferences_container;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.terms_and_privacy_container;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = (BackArrowToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeed. The root itself is cast to
      // ProfileLayout rather than searched.
      return new ProfileBinding((ProfileLayout) rootView, titleText, appBarLayout, subtitleText,
          emailText, nameText, phoneText, editButton, contentLayout, addressText, cityText,
          stateText, infoLayout, saveButton, scrollView, footerText, footerLayout, deleteButton,
          toolbar);
    }
    // This is reached only by a break. getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
