/*
 * Connects the views of profile_layout to typed, non-null fields, with the root exposed as its
 * custom ProfileLayout class. Both inflate methods end in bind, which can also be called on a
 * hierarchy inflated elsewhere. bind resolves each required id in a fixed order and builds the
 * instance only after all of them are found. Otherwise it throws an exception naming the first
 * missing id. The fields refer to the live views, so text or listeners set through them apply to
 * the displayed layout.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.ProfileLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ProfileLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ProfileLayout, so callers need no cast.
   */
  @NonNull
  private final ProfileLayout rootView;

  @NonNull
  public final TextView apartmentPreferences;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView commutePreferences;

  @NonNull
  public final TextView emailPreferences;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final MaterialButton feedback;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView locationPreferences;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final LinearLayout preferencesContainer;

  @NonNull
  public final MaterialButton privacyPolicy;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final ConstraintLayout termsAndPrivacyContainer;

  @NonNull
  public final MaterialButton termsOfService;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Private and reached only from bind. Arguments are positional, and several neighbouring ones
   * share the TextView or MaterialButton type, so a swapped pair would compile yet bind the wrong
   * views.
   */
  private ProfileLayoutBinding(@NonNull ProfileLayout rootView,
      @NonNull TextView apartmentPreferences, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView avatarText, @NonNull TextView commutePreferences,
      @NonNull TextView emailPreferences, @NonNull TextView emailText, @NonNull MaterialButton feedback,
      @NonNull ConstraintLayout headerContainer, @NonNull TextView locationPreferences,
      @NonNull TextView nameText, @NonNull TextView personalInfo,
      @NonNull LinearLayout preferencesContainer, @NonNull MaterialButton privacyPolicy,
      @NonNull NestedScrollView scrollView, @NonNull TextView signOut,
      @NonNull ConstraintLayout termsAndPrivacyContainer, @NonNull MaterialButton termsOfService,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.apartmentPreferences = apartmentPreferences;
    this.appBarLayout = appBarLayout;
    this.avatarText = avatarText;
    this.commutePreferences = commutePreferences;
    this.emailPreferences = emailPreferences;
    this.emailText = emailText;
    this.feedback = feedback;
    this.headerContainer = headerContainer;
    this.locationPreferences = locationPreferences;
    this.nameText = nameText;
    this.personalInfo = personalInfo;
    this.preferencesContainer = preferencesContainer;
    this.privacyPolicy = privacyPolicy;
    this.scrollView = scrollView;
    this.signOut = signOut;
    this.termsAndPrivacyContainer = termsAndPrivacyContainer;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ProfileLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached result with no parent-derived LayoutParams; the caller adds it to a container
   * later.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; bind runs after
   * that add.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false with a real parent keeps the parent-typed LayoutParams, while
    // leaving the attach step to the explicit addView.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated profile_layout root. A root whose class is not ProfileLayout passes every
   * id check and then throws ClassCastException at the constructor call.
   */
  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on a break, so after the block it names the view
    // that could not be found.
    int id;
    // Each failed check breaks out to the shared error code after the block. Success returns from
    // inside it, so reaching the code after the block means a lookup failed.
    missingId: {
      // Order decides which id is reported. If both toolbar and apartment_preferences are missing,
      // this first check breaks and only apartment_preferences is named.
      id = R.id.apartment_preferences;
      TextView apartmentPreferences = ViewBindings.findChildViewById(rootView, id);
      if (apartmentPreferences == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_text;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.commute_preferences;
      TextView commutePreferences = ViewBindings.findChildViewById(rootView, id);
      if (commutePreferences == null) {
        break missingId;
      }

      id = R.id.email_preferences;
      TextView emailPreferences = ViewBindings.findChildViewById(rootView, id);
      if (emailPreferences == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.feedback;
      MaterialButton feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.location_preferences;
      TextView locationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (locationPreferences == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.personal_info;
      TextView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.preferences_container;
      LinearLayout preferencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferencesContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      MaterialButton privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.terms_and_privacy_container;
      ConstraintLayout termsAndPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyContainer == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      MaterialButton termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets the fields carry
      // @NonNull.
      return new ProfileLayoutBinding((ProfileLayout) rootView, apartmentPreferences, appBarLayout,
          avatarText, commutePreferences, emailPreferences, emailText, feedback, headerContainer,
          locationPreferences, nameText, personalInfo, preferencesContainer, privacyPolicy,
          scrollView, signOut, termsAndPrivacyContainer, termsOfService, toolbar);
    }
    // Example: a layout lacking sign_out passes the first fourteen lookups and breaks with id
    // equal to R.id.sign_out. The message then ends with <package>:id/sign_out.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no catch. The failure surfaces
    // when binding, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
