/*
 * Binds the preferences header control. inflate builds R.layout.preferences_header_control, and
 * bind looks up a dropdown icon, a nested RelativeLayout and the search bar by id. All three must
 * be present; otherwise bind throws a NullPointerException naming the first absent one, in the
 * order dropdown_icon, preferences_header_layout, search_bar. Like PreferencesHeaderBinding it
 * exposes a searchBar field for the id search_bar, but that field is looked up in this class's own
 * layout.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class PreferencesHeaderControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dropdownIcon;

  /**
   * A RelativeLayout found by lookup under the root, held separately from the root RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout preferencesHeaderLayout;

  @NonNull
  public final TextView searchBar;

  private PreferencesHeaderControlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dropdownIcon,
      @NonNull RelativeLayout preferencesHeaderLayout, @NonNull TextView searchBar) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.preferencesHeaderLayout = preferencesHeaderLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesHeaderControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesHeaderControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this layout's root; attaching with attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.preferences_header_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesHeaderControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.dropdown_icon;
      AppCompatImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      // The found view is assigned to a RelativeLayout variable, so a view of another type with
      // this id throws ClassCastException here instead of breaking out.
      id = R.id.preferences_header_layout;
      RelativeLayout preferencesHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferencesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root, too, must be a RelativeLayout or the cast throws ClassCastException.
      return new PreferencesHeaderControlBinding((RelativeLayout) rootView, dropdownIcon,
          preferencesHeaderLayout, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
