/*
 * Binds the shortlist_header resource: a count TextView and a header TextView under a LinearLayout
 * root. inflate creates the view and optionally attaches it, then bind looks both children up by
 * id. bind returns a binding only if both exist and otherwise throws a NullPointerException naming
 * the one missing.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

/**
 * ViewBinding class for layout/shortlist_header
 */
public final class ShortlistHeaderBinding implements ViewBinding {
  /**
   * The layout root
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextview;

  @NonNull
  public final TextView shortlistHeaderTextview;

  private ShortlistHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView countTextview,
      @NonNull TextView shortlistHeaderTextview) {
    this.rootView = rootView;
    this.countTextview = countTextview;
    this.shortlistHeaderTextview = shortlistHeaderTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_* attributes are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.shortlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // count_textview is checked first, so if both views are absent only its name is reported.
    missingId: {
      id = R.id.count_textview;
      TextView countTextview = ViewBindings.findChildViewById(rootView, id);
      if (countTextview == null) {
        break missingId;
      }

      id = R.id.shortlist_header_textview;
      TextView shortlistHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (shortlistHeaderTextview == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups; a root of another type throws
      // ClassCastException.
      return new ShortlistHeaderBinding((LinearLayout) rootView, countTextview,
          shortlistHeaderTextview);
    }
    // Resolves the failed id to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
