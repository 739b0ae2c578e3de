/*
 * Wraps the card layout include_3d_tour_green_card_layout so callers get typed references to its
 * image, its three text views and its inner ConstraintLayout without doing their own lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each required child
 * once and stores it in a final field, and the binding is only read after that. The root must be a
 * CardView, and it is exposed twice: through getRoot and through the row field.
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

public final class Include3dTourGreenCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bar;

  @NonNull
  public final TextView link;

  @NonNull
  public final ConstraintLayout myRow;

  /**
   * bind does not look this up as a child but assigns the root itself, so row and getRoot() return
   * the same CardView.
   */
  @NonNull
  public final CardView row;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private Include3dTourGreenCardLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bar, @NonNull TextView link, @NonNull ConstraintLayout myRow,
      @NonNull CardView row, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.link = link;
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
  public static Include3dTourGreenCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent supplies layout params, and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Include3dTourGreenCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_3d_tour_green_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Include3dTourGreenCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the first view that is
    // missing. For example, if bar is found but link is not, id is R.id.link and the exception
    // names that resource.
    missingId: {
      id = R.id.bar;
      AppCompatImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.my_row;
      ConstraintLayout myRow = ViewBindings.findChildViewById(rootView, id);
      if (myRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView; the remaining
      // lookups still run after it.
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

      return new Include3dTourGreenCardLayoutBinding((CardView) rootView, bar, link, myRow, row,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
