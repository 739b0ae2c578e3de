/*
 * Maps the include_step_interest_creation layout onto typed fields: a ConstraintLayout root
 * containing two Lottie views, card and cardLoop, plus a LinearLayout and two text views. The
 * inflate overloads produce the view tree and feed it to bind. bind resolves five children and
 * builds the instance through the private constructor, or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.symevia.R;

public final class IncludeStepInterestCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView card;

  @NonNull
  public final LinearLayout cardDescription;

  @NonNull
  public final LottieAnimationView cardLoop;

  @NonNull
  public final TextView cardSubtext;

  @NonNull
  public final TextView cardTitle;

  /**
   * Holds the root view again, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout stepInterestCreation;

  private IncludeStepInterestCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView card, @NonNull LinearLayout cardDescription,
      @NonNull LottieAnimationView cardLoop, @NonNull TextView cardSubtext,
      @NonNull TextView cardTitle, @NonNull ConstraintLayout stepInterestCreation) {
    this.rootView = rootView;
    this.card = card;
    this.cardDescription = cardDescription;
    this.cardLoop = cardLoop;
    this.cardSubtext = cardSubtext;
    this.cardTitle = cardTitle;
    this.stepInterestCreation = stepInterestCreation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStepInterestCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStepInterestCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the layout params; the
    // optional addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_step_interest_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStepInterestCreationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, card_description, card_loop, card_subtext, card_title; since id is set
    // before each, the first missing one in that sequence is the one reported.
    missingId: {
      id = R.id.card;
      LottieAnimationView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_description;
      LinearLayout cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_loop;
      LottieAnimationView cardLoop = ViewBindings.findChildViewById(rootView, id);
      if (cardLoop == null) {
        break missingId;
      }

      id = R.id.card_subtext;
      TextView cardSubtext = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtext == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // Not looked up: the root is reused, as findChildViewById searches only below the root.
      ConstraintLayout stepInterestCreation = (ConstraintLayout) rootView;

      return new IncludeStepInterestCreationBinding((ConstraintLayout) rootView, card,
          cardDescription, cardLoop, cardSubtext, cardTitle, stepInterestCreation);
    }
    // For a missing card_loop, for example, the message ends with the resource name resolved from
    // R.id.card_loop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
