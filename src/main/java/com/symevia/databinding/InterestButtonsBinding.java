/*
 * Holds typed references to the three floating action buttons of the interest_buttons layout,
 * whose root is an InterestButtonsLayout. Both inflate overloads hand the new tree to bind, which
 * resolves every button before it calls the private constructor, so a holder exists only when all
 * three buttons were found.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.cycling.InterestButtonsLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class InterestButtonsBinding implements ViewBinding {
  @NonNull
  private final InterestButtonsLayout rootView;

  @NonNull
  public final FloatingActionButton heartButton;

  @NonNull
  public final FloatingActionButton thumbsDownButton;

  @NonNull
  public final FloatingActionButton thumbsUpButton;

  private InterestButtonsBinding(@NonNull InterestButtonsLayout rootView,
      @NonNull FloatingActionButton heartButton, @NonNull FloatingActionButton thumbsDownButton,
      @NonNull FloatingActionButton thumbsUpButton) {
    this.rootView = rootView;
    this.heartButton = heartButton;
    this.thumbsDownButton = thumbsDownButton;
    this.thumbsUpButton = thumbsUpButton;
  }

  @Override
  @NonNull
  public InterestButtonsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attachment stays false here and is done by addView below.
    View root = inflater.inflate(R.layout.interest_buttons, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups run heart, thumbs down, thumbs up, and the first miss breaks out with id still
    // holding its ID, so a tree missing both thumbs buttons reports only thumbs_down_button.
    missingId: {
      id = R.id.heart_button;
      FloatingActionButton heartButton = ViewBindings.findChildViewById(rootView, id);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.thumbs_down_button;
      FloatingActionButton thumbsDownButton = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDownButton == null) {
        break missingId;
      }

      id = R.id.thumbs_up_button;
      FloatingActionButton thumbsUpButton = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not an InterestButtonsLayout, even when
      // all three buttons were found.
      return new InterestButtonsBinding((InterestButtonsLayout) rootView, heartButton,
          thumbsDownButton, thumbsUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
