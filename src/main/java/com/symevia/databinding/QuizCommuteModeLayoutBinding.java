/*
 * Gives typed access to the views of the quiz_commute_mode_layout resource. Its CommuteModeLayout
 * root holds a toolbar, a quiz header, a next Button, a LinearLayout container and five TextViews
 * named for travel modes. Either inflate method inflates that resource and hands the root to bind,
 * and bind also serves roots inflated elsewhere. All nine children are resolved before the
 * constructor runs, so any existing binding has every field set. Otherwise bind throws a
 * NullPointerException naming the child it could not find.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.commute.CommuteModeLayout;

public final class QuizCommuteModeLayoutBinding implements ViewBinding {
  /**
   * Private and typed as the layout's custom root class, returned unchanged by getRoot.
   */
  @NonNull
  private final CommuteModeLayout rootView;

  @NonNull
  public final TextView bikeButton;

  @NonNull
  public final TextView driveSoloButton;

  @NonNull
  public final TextView driveTrafficButton;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView publicTransitButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final TextView walkButton;

  /**
   * Private, so instances come only from bind, which supplies the views in alphabetical order of
   * their ids; no argument is checked here.
   */
  private QuizCommuteModeLayoutBinding(@NonNull CommuteModeLayout rootView,
      @NonNull TextView bikeButton, @NonNull TextView driveSoloButton,
      @NonNull TextView driveTrafficButton, @NonNull LinearLayout firstContainer,
      @NonNull Button nextButton, @NonNull TextView publicTransitButton,
      @NonNull TextView quizHeader, @NonNull BackArrowToolbar toolbar,
      @NonNull TextView walkButton) {
    this.rootView = rootView;
    this.bikeButton = bikeButton;
    this.driveSoloButton = driveSoloButton;
    this.driveTrafficButton = driveTrafficButton;
    this.firstContainer = firstContainer;
    this.nextButton = nextButton;
    this.publicTransitButton = publicTransitButton;
    this.quizHeader = quizHeader;
    this.toolbar = toolbar;
    this.walkButton = walkButton;
  }

  @Override
  @NonNull
  public CommuteModeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout params from a container
   * and left detached.
   */
  @NonNull
  public static QuizCommuteModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null because addView is called on it. The
   * inflater itself is always given false, so it returns the layout root rather than parent, and
   * that root is what bind expects to cast to CommuteModeLayout.
   */
  @NonNull
  public static QuizCommuteModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_commute_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizCommuteModeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block bypasses the constructor and falls through to the
    // exception below, with id still set to the lookup that failed. Lookups go alphabetically from
    // bike_button to walk_button. If both drive_traffic_button and public_transit_button are
    // absent, only drive_traffic_button is reported, because the block stops at the first failure.
    missingId: {
      id = R.id.bike_button;
      TextView bikeButton = ViewBindings.findChildViewById(rootView, id);
      if (bikeButton == null) {
        break missingId;
      }

      id = R.id.drive_solo_button;
      TextView driveSoloButton = ViewBindings.findChildViewById(rootView, id);
      if (driveSoloButton == null) {
        break missingId;
      }

      id = R.id.drive_traffic_button;
      TextView driveTrafficButton = ViewBindings.findChildViewById(rootView, id);
      if (driveTrafficButton == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.public_transit_button;
      TextView publicTransitButton = ViewBindings.findChildViewById(rootView, id);
      if (publicTransitButton == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walk_button;
      TextView walkButton = ViewBindings.findChildViewById(rootView, id);
      if (walkButton == null) {
        break missingId;
      }

      // A root that is not a CommuteModeLayout throws ClassCastException here, which can happen
      // only after all nine children were found.
      return new QuizCommuteModeLayoutBinding((CommuteModeLayout) rootView, bikeButton,
          driveSoloButton, driveTrafficButton, firstContainer, nextButton, publicTransitButton,
          quizHeader, toolbar, walkButton);
    }
    // For example, a missing walk_button gives "Missing required view with ID:
    // com.symevia:id/walk_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
