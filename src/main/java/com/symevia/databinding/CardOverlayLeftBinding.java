/*
 * View binding for a layout whose root is a CardView with no bound children. inflate expands the
 * layout, and bind only checks and casts the root. Callers get typed access to the card through
 * getRoot.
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

public final class CardOverlayLeftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CardOverlayLeftBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverlayLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOverlayLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so the card itself is returned. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.card_overlay_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOverlayLeftBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a CardView fails at the
    // cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new CardOverlayLeftBinding((CardView) rootView);
  }
}
