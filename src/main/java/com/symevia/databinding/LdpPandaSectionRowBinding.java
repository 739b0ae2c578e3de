/*
 * Inflates the ldp_panda_section_row layout and resolves its views into typed final fields, so
 * callers reach each view through one object instead of repeated id lookups. Both inflate
 * overloads end in bind. bind looks up each required child in a fixed order and hands the three
 * unit detail containers to LdpUnitDetailRowBinding.bind. It then casts the root to
 * LdpPandaSectionLayout. Any missing view stops construction with a NullPointerException naming
 * the first absent id, so a finished instance has every field set.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpPandaSectionLayout;

public final class LdpPandaSectionRowBinding implements ViewBinding {
  @NonNull
  private final LdpPandaSectionLayout rootView;

  @NonNull
  public final TextView andMoreText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Nested bindings for the three unit detail rows; each one passed LdpUnitDetailRowBinding.bind,
   * so its own four text views are present as well.
   */
  @NonNull
  public final LdpUnitDetailRowBinding unitDetail1;

  @NonNull
  public final LdpUnitDetailRowBinding unitDetail2;

  @NonNull
  public final LdpUnitDetailRowBinding unitDetail3;

  private LdpPandaSectionRowBinding(@NonNull LdpPandaSectionLayout rootView,
      @NonNull TextView andMoreText, @NonNull AppCompatImageView icon, @NonNull View separator,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LdpUnitDetailRowBinding unitDetail1,
      @NonNull LdpUnitDetailRowBinding unitDetail2, @NonNull LdpUnitDetailRowBinding unitDetail3) {
    this.rootView = rootView;
    this.andMoreText = andMoreText;
    this.icon = icon;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
    this.unitDetail1 = unitDetail1;
    this.unitDetail2 = unitDetail2;
    this.unitDetail3 = unitDetail3;
  }

  @Override
  @NonNull
  public LdpPandaSectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpPandaSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpPandaSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the view itself, so
    // attaching happens only below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.ldp_panda_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpPandaSectionRowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Example: if
    // and_more_text is found but icon is not, the break after the icon lookup leaves id equal to
    // R.id.icon, and the message names that resource.
    missingId: {
      id = R.id.and_more_text;
      TextView andMoreText = ViewBindings.findChildViewById(rootView, id);
      if (andMoreText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit_detail1;
      View unitDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (unitDetail1 == null) {
        break missingId;
      }
      // A missing view inside this nested row throws from LdpUnitDetailRowBinding.bind with that
      // inner id, before unit_detail2 is looked up.
      LdpUnitDetailRowBinding binding_unitDetail1 = LdpUnitDetailRowBinding.bind(unitDetail1);

      id = R.id.unit_detail2;
      View unitDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (unitDetail2 == null) {
        break missingId;
      }
      LdpUnitDetailRowBinding binding_unitDetail2 = LdpUnitDetailRowBinding.bind(unitDetail2);

      id = R.id.unit_detail3;
      View unitDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (unitDetail3 == null) {
        break missingId;
      }
      LdpUnitDetailRowBinding binding_unitDetail3 = LdpUnitDetailRowBinding.bind(unitDetail3);

      // The cast throws ClassCastException when bind is given a root that is not an
      // LdpPandaSectionLayout, even if every child was found.
      return new LdpPandaSectionRowBinding((LdpPandaSectionLayout) rootView, andMoreText, icon,
          separator, subtitle, title, binding_unitDetail1, binding_unitDetail2,
          binding_unitDetail3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
