/*
 * Inflates the ldp_transit_step_row layout and binds its two text views. The LdpTransitStepRow
 * root is exposed twice, through getRoot and through the public row field. inflate delegates to
 * bind, which requires distance_type_text_view and transit_line_text_view and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpTransitStepRow;

public final class LdpTransitStepRowBinding implements ViewBinding {
  @NonNull
  private final LdpTransitStepRow rootView;

  @NonNull
  public final TextView distanceTypeTextView;

  /**
   * The same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final LdpTransitStepRow row;

  @NonNull
  public final TextView transitLineTextView;

  private LdpTransitStepRowBinding(@NonNull LdpTransitStepRow rootView,
      @NonNull TextView distanceTypeTextView, @NonNull LdpTransitStepRow row,
      @NonNull TextView transitLineTextView) {
    this.rootView = rootView;
    this.distanceTypeTextView = distanceTypeTextView;
    this.row = row;
    this.transitLineTextView = transitLineTextView;
  }

  @Override
  @NonNull
  public LdpTransitStepRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpTransitStepRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpTransitStepRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.ldp_transit_step_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpTransitStepRowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.distance_type_text_view;
      TextView distanceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTypeTextView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing distance text view still gives the
      // NullPointerException. If that view is present but the root is of the wrong class, this
      // line throws ClassCastException before the transit line lookup.
      LdpTransitStepRow row = (LdpTransitStepRow) rootView;

      id = R.id.transit_line_text_view;
      TextView transitLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (transitLineTextView == null) {
        break missingId;
      }

      return new LdpTransitStepRowBinding((LdpTransitStepRow) rootView, distanceTypeTextView, row,
          transitLineTextView);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
