/*
 * Binds matches_footer, whose MatchesFooter root holds one MaterialButton found under
 * btn_change_profile. bind needs only that one lookup. The root is exposed twice, through getRoot
 * and through the footer field.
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
import com.symevia.ui.matches.MatchesFooter;
import com.google.android.material.button.MaterialButton;

public final class MatchesFooterBinding implements ViewBinding {
  @NonNull
  private final MatchesFooter rootView;

  @NonNull
  public final MaterialButton btnChangeProfile;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than looking
   * it up by ID.
   */
  @NonNull
  public final MatchesFooter footer;

  private MatchesFooterBinding(@NonNull MatchesFooter rootView,
      @NonNull MaterialButton btnChangeProfile, @NonNull MatchesFooter footer) {
    this.rootView = rootView;
    this.btnChangeProfile = btnChangeProfile;
    this.footer = footer;
  }

  @Override
  @NonNull
  public MatchesFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.matches_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_change_profile;
      MaterialButton btnChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfile == null) {
        break missingId;
      }

      // The cast follows the button lookup, so a missing button is reported first; a root that is
      // not a MatchesFooter then throws ClassCastException here.
      MatchesFooter footer = (MatchesFooter) rootView;

      return new MatchesFooterBinding((MatchesFooter) rootView, btnChangeProfile, footer);
    }
    // Reached only when btn_change_profile is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
