/*
 * Binds the include_shortlist_empty_view layout to typed final fields: a ScrollView root holding a
 * go-to-matches button, four message text views and three image views. inflate builds the tree and
 * defers to bind. bind looks up each child and calls the private constructor only when all eight
 * lookups succeed; otherwise it throws. The root is stored twice, as rootView for getRoot and as
 * emptyView.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class IncludeShortlistEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGoToMatches;

  @NonNull
  public final TextView emptyMessage1;

  @NonNull
  public final TextView emptyMessage2;

  @NonNull
  public final TextView emptyMessage3;

  @NonNull
  public final TextView emptyMessage4;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final AppCompatImageView heart;

  @NonNull
  public final AppCompatImageView loveItIcon;

  @NonNull
  public final AppCompatImageView maybeIcon;

  private IncludeShortlistEmptyViewBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGoToMatches, @NonNull TextView emptyMessage1,
      @NonNull TextView emptyMessage2, @NonNull TextView emptyMessage3,
      @NonNull TextView emptyMessage4, @NonNull ScrollView emptyView,
      @NonNull AppCompatImageView heart, @NonNull AppCompatImageView loveItIcon,
      @NonNull AppCompatImageView maybeIcon) {
    this.rootView = rootView;
    this.btnGoToMatches = btnGoToMatches;
    this.emptyMessage1 = emptyMessage1;
    this.emptyMessage2 = emptyMessage2;
    this.emptyMessage3 = emptyMessage3;
    this.emptyMessage4 = emptyMessage4;
    this.emptyView = emptyView;
    this.heart = heart;
    this.loveItIcon = loveItIcon;
    this.maybeIcon = maybeIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShortlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShortlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_shortlist_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShortlistEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failures: any null lookup breaks to the throw
    // after it, carrying in id the ID that was being sought.
    missingId: {
      id = R.id.btn_go_to_matches;
      Button btnGoToMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMatches == null) {
        break missingId;
      }

      id = R.id.empty_message_1;
      TextView emptyMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage1 == null) {
        break missingId;
      }

      id = R.id.empty_message_2;
      TextView emptyMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage2 == null) {
        break missingId;
      }

      id = R.id.empty_message_3;
      TextView emptyMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage3 == null) {
        break missingId;
      }

      id = R.id.empty_message_4;
      TextView emptyMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage4 == null) {
        break missingId;
      }

      // emptyView is the root itself, taken by cast rather than searched, because
      // ViewBindings.findChildViewById looks only among the root's descendants; a root that is not
      // a ScrollView throws ClassCastException here.
      ScrollView emptyView = (ScrollView) rootView;

      id = R.id.heart;
      AppCompatImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.love_it_icon;
      AppCompatImageView loveItIcon = ViewBindings.findChildViewById(rootView, id);
      if (loveItIcon == null) {
        break missingId;
      }

      id = R.id.maybe_icon;
      AppCompatImageView maybeIcon = ViewBindings.findChildViewById(rootView, id);
      if (maybeIcon == null) {
        break missingId;
      }

      return new IncludeShortlistEmptyViewBinding((ScrollView) rootView, btnGoToMatches,
          emptyMessage1, emptyMessage2, emptyMessage3, emptyMessage4, emptyView, heart, loveItIcon,
          maybeIcon);
    }
    // Resolving the ID to its resource name, such as one ending in id/heart when the heart image
    // is missing, makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
