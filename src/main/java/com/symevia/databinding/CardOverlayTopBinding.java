/*
 * View binding whose only member is the CardView root of its layout. inflate inflates the resource
 * and passes the result to bind, which null-checks and casts it. No children are bound.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.symevia.R;

import java.util.Objects;

public final class CardOverlayTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CardOverlayTopBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverlayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverlayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card rather than the parent. Attaching afterwards requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_overlay_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverlayTopBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root of another class
    // throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new CardOverlayTopBinding((CardView) rootView);
  }
}
