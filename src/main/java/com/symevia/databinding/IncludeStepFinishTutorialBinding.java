/*
 * Gives typed access to the include_step_finish_tutorial layout: a ConstraintLayout root with a
 * Lottie finish animation, a MaterialButton, a heart image, and header and description texts.
 * Callers either inflate, which inflates and then binds, or call bind on an existing tree. bind
 * verifies five children in order and throws on the first one absent.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.symevia.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeStepFinishTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView finishAnimation;

  @NonNull
  public final MaterialButton letsGoButton;

  @NonNull
  public final AppCompatImageView redHeart;

  /**
   * Same object as rootView, exposed under a public name.
   */
  @NonNull
  public final ConstraintLayout stepFinish;

  @NonNull
  public final TextView tutorialDescription;

  @NonNull
  public final TextView tutorialHeader;

  private IncludeStepFinishTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView finishAnimation, @NonNull MaterialButton letsGoButton,
      @NonNull AppCompatImageView redHeart, @NonNull ConstraintLayout stepFinish,
      @NonNull TextView tutorialDescription, @NonNull TextView tutorialHeader) {
    this.rootView = rootView;
    this.finishAnimation = finishAnimation;
    this.letsGoButton = letsGoButton;
    this.redHeart = redHeart;
    this.stepFinish = stepFinish;
    this.tutorialDescription = tutorialDescription;
    this.tutorialHeader = tutorialHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStepFinishTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStepFinishTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_step_finish_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStepFinishTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break out of this block reports exactly the child
    // that was not found, e.g. lets_go_button if only that button is missing.
    missingId: {
      id = R.id.finish_animation;
      LottieAnimationView finishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimation == null) {
        break missingId;
      }

      id = R.id.lets_go_button;
      MaterialButton letsGoButton = ViewBindings.findChildViewById(rootView, id);
      if (letsGoButton == null) {
        break missingId;
      }

      id = R.id.red_heart;
      AppCompatImageView redHeart = ViewBindings.findChildViewById(rootView, id);
      if (redHeart == null) {
        break missingId;
      }

      // The root supplies stepFinish directly, because findChildViewById never returns the root
      // and a search for it would fail; the cast throws ClassCastException for a root that is not
      // a ConstraintLayout.
      ConstraintLayout stepFinish = (ConstraintLayout) rootView;

      id = R.id.tutorial_description;
      TextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = R.id.tutorial_header;
      TextView tutorialHeader = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHeader == null) {
        break missingId;
      }

      return new IncludeStepFinishTutorialBinding((ConstraintLayout) rootView, finishAnimation,
          letsGoButton, redHeart, stepFinish, tutorialDescription, tutorialHeader);
    }
    // Reached only through a break; the name is looked up in the root's resources, and the error
    // is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
