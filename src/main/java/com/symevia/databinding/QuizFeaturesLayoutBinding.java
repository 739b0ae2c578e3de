/*
 * Builds a typed holder for the views of the features quiz screen. The inflate methods turn
 * quiz_features_layout into a view tree, and bind then looks up twelve child views by id beneath
 * that root and passes them, with the root, to the private constructor. bind stops at the first id
 * that has no view and throws, so every field of a returned binding is set. The three LinearLayout
 * containers and the TextView option views are exposed as plain fields, and getRoot returns the
 * whole tree as a FeaturesLayout.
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
import com.symevia.ui.quiz.features.FeaturesLayout;

public final class QuizFeaturesLayoutBinding implements ViewBinding {
  /**
   * Typed as FeaturesLayout because bind casts the root to that class, and a root of another class
   * fails with ClassCastException at that cast.
   */
  @NonNull
  private final FeaturesLayout rootView;

  @NonNull
  public final TextView acButton;

  @NonNull
  public final TextView dishwasherButton;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView gymButton;

  @NonNull
  public final TextView laundryButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView parkingButton;

  @NonNull
  public final TextView poolButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Called only by bind, after each of the twelve lookups has found its view; the order of
   * parameters matches the order of the lookups.
   */
  private QuizFeaturesLayoutBinding(@NonNull FeaturesLayout rootView, @NonNull TextView acButton,
      @NonNull TextView dishwasherButton, @NonNull LinearLayout firstContainer,
      @NonNull TextView gymButton, @NonNull TextView laundryButton, @NonNull Button nextButton,
      @NonNull TextView parkingButton, @NonNull TextView poolButton, @NonNull TextView quizHeader,
      @NonNull LinearLayout secondContainer, @NonNull LinearLayout thirdContainer,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.acButton = acButton;
    this.dishwasherButton = dishwasherButton;
    this.firstContainer = firstContainer;
    this.gymButton = gymButton;
    this.laundryButton = laundryButton;
    this.nextButton = nextButton;
    this.parkingButton = parkingButton;
    this.poolButton = poolButton;
    this.quizHeader = quizHeader;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FeaturesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand below keeps the parent's layout parameters
    // on the root while still returning the root itself; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.quiz_features_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already be
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static QuizFeaturesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first null ends the search, so when gym_button
      // and pool_button are both absent only gym_button is named.
      id = R.id.ac_button;
      TextView acButton = ViewBindings.findChildViewById(rootView, id);
      if (acButton == null) {
        break missingId;
      }

      id = R.id.dishwasher_button;
      TextView dishwasherButton = ViewBindings.findChildViewById(rootView, id);
      if (dishwasherButton == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.gym_button;
      TextView gymButton = ViewBindings.findChildViewById(rootView, id);
      if (gymButton == null) {
        break missingId;
      }

      id = R.id.laundry_button;
      TextView laundryButton = ViewBindings.findChildViewById(rootView, id);
      if (laundryButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      // findChildViewById returns whatever view has this id; a view of a class other than Button
      // under it fails with ClassCastException at this assignment rather than producing the
      // missing-view message.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.parking_button;
      TextView parkingButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingButton == null) {
        break missingId;
      }

      id = R.id.pool_button;
      TextView poolButton = ViewBindings.findChildViewById(rootView, id);
      if (poolButton == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.third_container;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each field is filled from one lookup above, so a view reached here is never null.
      return new QuizFeaturesLayoutBinding((FeaturesLayout) rootView, acButton, dishwasherButton,
          firstContainer, gymButton, laundryButton, nextButton, parkingButton, poolButton,
          quizHeader, secondContainer, thirdContainer, toolbar);
    }
    // id is the id whose lookup just returned null, because every step writes id before its
    // lookup; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
