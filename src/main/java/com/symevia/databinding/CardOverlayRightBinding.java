/*
 * View binding for a layout made only of a CardView root. bind null-checks and casts that root,
 * and inflate feeds it a freshly inflated view. No child views are looked up.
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

public final class CardOverlayRightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CardOverlayRightBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverlayRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverlayRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated card as the return value. A true attachToParent then adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_overlay_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverlayRightBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and a non-CardView root
    // throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    return new CardOverlayRightBinding((CardView) rootView);
  }
}
