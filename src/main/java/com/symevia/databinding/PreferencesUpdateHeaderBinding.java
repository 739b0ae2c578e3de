/*
 * Connects the views of preferences_update_header to typed fields, with the included header
 * section exposed as its own PreferencesHeaderBinding. bind looks up each required id in order and
 * binds the nested section through that class's bind. It throws an exception naming the first id
 * that is missing.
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

import com.symevia.R;
import com.google.android.material.card.MaterialCardView;

public final class PreferencesUpdateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View circle;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as a binding rather than a View, so the included section's inner views are reached
   * through this object.
   */
  @NonNull
  public final PreferencesHeaderBinding preferencesHeader;

  /**
   * Points at the same ConstraintLayout as rootView; bind assigns the root itself instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout preferencesUpdateLayout;

  private PreferencesUpdateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull View circle, @NonNull TextView headerSubtitle,
      @NonNull TextView headerTitle, @NonNull AppCompatImageView icon,
      @NonNull PreferencesHeaderBinding preferencesHeader,
      @NonNull ConstraintLayout preferencesUpdateLayout) {
    this.rootView = rootView;
    this.card = card;
    this.circle = circle;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.icon = icon;
    this.preferencesHeader = preferencesHeader;
    this.preferencesUpdateLayout = preferencesUpdateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get fitting LayoutParams but attaches only through addView. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.preferences_update_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesUpdateHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // The ints must match ids placed in preferences_update_header, or bind stops here.
      id = com.symevia.R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = com.symevia.R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The included section is found by its include id and then handed to
      // PreferencesHeaderBinding.bind, which resolves that section's own children. Any exception
      // from that call passes out of this bind unchanged.
      id = R.id.preferences_header;
      View preferencesHeader = ViewBindings.findChildViewById(rootView, id);
      if (preferencesHeader == null) {
        break missingId;
      }
      PreferencesHeaderBinding binding_preferencesHeader = PreferencesHeaderBinding.bind(preferencesHeader);

      // The root doubles as preferencesUpdateLayout, so it needs no lookup or null check. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout preferencesUpdateLayout = (ConstraintLayout) rootView;

      return new PreferencesUpdateHeaderBinding((ConstraintLayout) rootView, card, circle,
          headerSubtitle, headerTitle, icon, binding_preferencesHeader, preferencesUpdateLayout);
    }
    // Example: if card and circle are found but the header_subtitle lookup breaks, id still equals
    // R.id.header_subtitle and the message ends with <package>:id/header_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
