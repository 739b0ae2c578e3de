/*
 * Collects typed references to the eight views of landing_layout under its LandingLayout root: two
 * text views, two Lottie animation views, two Material buttons, a linear container and an image
 * view. Both inflate overloads funnel into bind, which must find every view before it builds the
 * holder; the fields are final and set once in the private constructor, so a holder never carries
 * a missing view.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.symevia.R;
import com.symevia.ui.landing.LandingLayout;
import com.google.android.material.button.MaterialButton;

public final class LandingLayoutBinding implements ViewBinding {
  @NonNull
  private final LandingLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatImageView conciergeSmile;

  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public final TextView landingSubtitle;

  @NonNull
  public final TextView landingTitle;

  @NonNull
  public final LottieAnimationView launchBg;

  @NonNull
  public final LottieAnimationView launchOrb;

  @NonNull
  public final MaterialButton loginButton;

  private LandingLayoutBinding(@NonNull LandingLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatImageView conciergeSmile,
      @NonNull MaterialButton getStartedButton, @NonNull TextView landingSubtitle,
      @NonNull TextView landingTitle, @NonNull LottieAnimationView launchBg,
      @NonNull LottieAnimationView launchOrb, @NonNull MaterialButton loginButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.conciergeSmile = conciergeSmile;
    this.getStartedButton = getStartedButton;
    this.landingSubtitle = landingSubtitle;
    this.landingTitle = landingTitle;
    this.launchBg = launchBg;
    this.launchOrb = launchOrb;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LandingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached nowhere, and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params while addView below decides attachment.
    View root = inflater.inflate(R.layout.landing_layout, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The eight lookups run in field order; if button_container and concierge_smile are found but
    // get_started_button is not, id holds R.id.get_started_button when the break lands, and only
    // that name is reported even if later views are missing too.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.concierge_smile;
      AppCompatImageView conciergeSmile = ViewBindings.findChildViewById(rootView, id);
      if (conciergeSmile == null) {
        break missingId;
      }

      id = R.id.get_started_button;
      MaterialButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.landing_subtitle;
      TextView landingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (landingSubtitle == null) {
        break missingId;
      }

      id = R.id.landing_title;
      TextView landingTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingTitle == null) {
        break missingId;
      }

      id = R.id.launch_bg;
      LottieAnimationView launchBg = ViewBindings.findChildViewById(rootView, id);
      if (launchBg == null) {
        break missingId;
      }

      id = R.id.launch_orb;
      LottieAnimationView launchOrb = ViewBindings.findChildViewById(rootView, id);
      if (launchOrb == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LandingLayout, after every child lookup has
      // already succeeded.
      return new LandingLayoutBinding((LandingLayout) rootView, buttonContainer, conciergeSmile,
          getStartedButton, landingSubtitle, landingTitle, launchBg, launchOrb, loginButton);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message,
    // and itself throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
