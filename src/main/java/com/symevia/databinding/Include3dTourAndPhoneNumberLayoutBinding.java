/*
 * Binds a small include layout, rooted at a ConstraintLayout, that holds the dddTourText,
 * phoneNumber and pipe text views. inflate creates the tree detached, optionally attaches it to
 * the parent, then hands it to bind. bind resolves each of the three children by id and throws on
 * the first one absent, naming it.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class Include3dTourAndPhoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dddTourText;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView pipe;

  private Include3dTourAndPhoneNumberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dddTourText, @NonNull TextView phoneNumber, @NonNull TextView pipe) {
    this.rootView = rootView;
    this.dddTourText = dddTourText;
    this.phoneNumber = phoneNumber;
    this.pipe = pipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Include3dTourAndPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Include3dTourAndPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root that bind casts, and the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.include_3d_tour_and_phone_number_layout, parent, false);
    // addView is called on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Include3dTourAndPhoneNumberLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Three lookups run in order: ddd_tour_text, phone_number, pipe. If phone_number is absent,
    // the break leaves id at R.id.phone_number, and pipe is not searched.
    missingId: {
      id = R.id.ddd_tour_text;
      TextView dddTourText = ViewBindings.findChildViewById(rootView, id);
      if (dddTourText == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pipe;
      TextView pipe = ViewBindings.findChildViewById(rootView, id);
      if (pipe == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or one of its subclasses, or this cast throws
      // ClassCastException.
      return new Include3dTourAndPhoneNumberLayoutBinding((ConstraintLayout) rootView, dddTourText,
          phoneNumber, pipe);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
