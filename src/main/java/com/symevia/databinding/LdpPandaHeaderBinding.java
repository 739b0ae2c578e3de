/*
 * Binds ldp_panda_header: an LdpPandaHeader root with two required TextViews. Both inflate
 * overloads pass the inflated root to bind. bind checks the subtitle before the title and throws a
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
import com.symevia.ui.ldp.LdpPandaHeader;

public final class LdpPandaHeaderBinding implements ViewBinding {
  @NonNull
  private final LdpPandaHeader rootView;

  @NonNull
  public final TextView pandaHeaderSubtitle;

  @NonNull
  public final TextView pandaHeaderTitle;

  private LdpPandaHeaderBinding(@NonNull LdpPandaHeader rootView,
      @NonNull TextView pandaHeaderSubtitle, @NonNull TextView pandaHeaderTitle) {
    this.rootView = rootView;
    this.pandaHeaderSubtitle = pandaHeaderSubtitle;
    this.pandaHeaderTitle = pandaHeaderTitle;
  }

  @Override
  @NonNull
  public LdpPandaHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpPandaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpPandaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done below, so the inflater returns
    // the root itself.
    View root = inflater.inflate(R.layout.ldp_panda_header, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpPandaHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports panda_header_subtitle.
      id = R.id.panda_header_subtitle;
      TextView pandaHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pandaHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.panda_header_title;
      TextView pandaHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (pandaHeaderTitle == null) {
        break missingId;
      }

      // A root that is not an LdpPandaHeader throws ClassCastException here, after both lookups
      // succeeded.
      return new LdpPandaHeaderBinding((LdpPandaHeader) rootView, pandaHeaderSubtitle,
          pandaHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
