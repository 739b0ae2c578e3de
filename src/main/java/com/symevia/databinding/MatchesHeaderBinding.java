/*
 * Binds matches_header, whose MatchesHeader root contains an image view and two text views. bind
 * casts the root first, then looks up header_empty_sock, header_subtitle_text and header_text in
 * that order. It either returns a binding with all three or throws, naming the first missing ID.
 * The header field and getRoot refer to the same root object.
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
import com.symevia.ui.matches.MatchesHeader;

public final class MatchesHeaderBinding implements ViewBinding {
  @NonNull
  private final MatchesHeader rootView;

  /**
   * Taken from the root itself rather than found by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final MatchesHeader header;

  @NonNull
  public final AppCompatImageView headerEmptySock;

  @NonNull
  public final TextView headerSubtitleText;

  @NonNull
  public final TextView headerText;

  private MatchesHeaderBinding(@NonNull MatchesHeader rootView, @NonNull MatchesHeader header,
      @NonNull AppCompatImageView headerEmptySock, @NonNull TextView headerSubtitleText,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.header = header;
    this.headerEmptySock = headerEmptySock;
    this.headerSubtitleText = headerSubtitleText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public MatchesHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.matches_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesHeaderBinding bind(@NonNull View rootView) {
    // Only the three lookups below assign id, not the cast above them; Java's definite-assignment
    // rule allows the read after the block because every break follows an assignment.
    int id;
    missingId: {
      // Unlike the other bindings, this cast runs before any ID is checked, so a root of the wrong
      // type throws ClassCastException even when views are also missing.
      MatchesHeader header = (MatchesHeader) rootView;

      id = R.id.header_empty_sock;
      AppCompatImageView headerEmptySock = ViewBindings.findChildViewById(rootView, id);
      if (headerEmptySock == null) {
        break missingId;
      }

      id = R.id.header_subtitle_text;
      TextView headerSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new MatchesHeaderBinding((MatchesHeader) rootView, header, headerEmptySock,
          headerSubtitleText, headerText);
    }
    // Example: if header_subtitle_text is absent, id holds R.id.header_subtitle_text, header_text
    // is never looked up, and the message ends with id/header_subtitle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
