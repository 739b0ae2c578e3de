/*
 * Binds include_disclaimer_red_card_layout: a CardView root with an image, a title, a subtitle and
 * an inner ConstraintLayout. It follows the same flow as the other bindings. Callers inflate, or
 * pass an existing root to bind. bind then fetches four required children in a fixed order, fails
 * on the first one missing, and otherwise builds an immutable holder whose fields are never
 * reassigned.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class IncludeDisclaimerRedCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bar;

  @NonNull
  public final ConstraintLayout myRow;

  /**
   * This aliases the root CardView, so row and getRoot() are the same object.
   */
  @NonNull
  public final CardView row;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private IncludeDisclaimerRedCardLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bar, @NonNull ConstraintLayout myRow, @NonNull CardView row,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.myRow = myRow;
    this.row = row;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDisclaimerRedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDisclaimerRedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Attaching, if requested, happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_disclaimer_red_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDisclaimerRedCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This checks bar, my_row, subtitle and title in that order. A missing one breaks out with id
    // pointing at it, and the exception message then names that id's resource.
    missingId: {
      id = R.id.bar;
      AppCompatImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.my_row;
      ConstraintLayout myRow = ViewBindings.findChildViewById(rootView, id);
      if (myRow == null) {
        break missingId;
      }

      // The root is used directly, not searched for; the cast fails with ClassCastException if the
      // layout root is not a CardView.
      CardView row = (CardView) rootView;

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

      // The constructor receives rootView twice: once as the private root and once as row.
      return new IncludeDisclaimerRedCardLayoutBinding((CardView) rootView, bar, myRow, row,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
