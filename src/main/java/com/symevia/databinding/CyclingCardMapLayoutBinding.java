/*
 * Wraps the cycling card map layout, whose root is itself a CyclingCardMapLayout, so getRoot() and
 * map return the same object and no child lookups are made. inflate builds the layout without
 * attaching it, optionally adds it to the parent afterwards, then binds the root.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symevia.R;
import com.symevia.ui.cycling.card.CyclingCardMapLayout;

public final class CyclingCardMapLayoutBinding implements ViewBinding {
  @NonNull
  private final CyclingCardMapLayout rootView;

  @NonNull
  public final CyclingCardMapLayout map;

  private CyclingCardMapLayoutBinding(@NonNull CyclingCardMapLayout rootView,
      @NonNull CyclingCardMapLayout map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public CyclingCardMapLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyclingCardMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyclingCardMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cycling_card_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyclingCardMapLayoutBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException carrying the message
    // rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    CyclingCardMapLayout map = (CyclingCardMapLayout) rootView;

    return new CyclingCardMapLayoutBinding((CyclingCardMapLayout) rootView, map);
  }
}
