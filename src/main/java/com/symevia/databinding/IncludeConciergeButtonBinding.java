/*
 * Binds the include_concierge_button layout: a root CardView holding two images, a title and a
 * subtitle, all laid out in a ConstraintLayout named constraint. Callers inflate through one of
 * the two inflate overloads, or call bind on a tree they already have. Either way, bind checks
 * that every listed child exists and then freezes the references in final fields. The first id it
 * cannot find ends construction with an exception, so a binding with a null field never exists.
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

public final class IncludeConciergeButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bar;

  @NonNull
  public final AppCompatImageView buttonIcon;

  @NonNull
  public final TextView buttonSubTitle;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final CardView conciergeButton;

  @NonNull
  public final ConstraintLayout constraint;

  private IncludeConciergeButtonBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bar, @NonNull AppCompatImageView buttonIcon,
      @NonNull TextView buttonSubTitle, @NonNull TextView buttonTitle,
      @NonNull CardView conciergeButton, @NonNull ConstraintLayout constraint) {
    this.rootView = rootView;
    this.bar = bar;
    this.buttonIcon = buttonIcon;
    this.buttonSubTitle = buttonSubTitle;
    this.buttonTitle = buttonTitle;
    this.conciergeButton = conciergeButton;
    this.constraint = constraint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConciergeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for callers that place the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConciergeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout's own root rather than
    // the parent. The optional addView below does the attaching, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_concierge_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConciergeButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: bar, button_icon, button_sub_title, button_title,
    // constraint. Only the first failure is reported, even if several ids are absent.
    missingId: {
      id = R.id.bar;
      AppCompatImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.button_icon;
      AppCompatImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_sub_title;
      TextView buttonSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubTitle == null) {
        break missingId;
      }

      id = R.id.button_title;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      // This assignment needs no id and cannot break out of the block. It throws
      // ClassCastException instead if the root is not a CardView.
      CardView conciergeButton = (CardView) rootView;

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      return new IncludeConciergeButtonBinding((CardView) rootView, bar, buttonIcon, buttonSubTitle,
          buttonTitle, conciergeButton, constraint);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
