/*
 * Binds include_interest_notification_modal, whose root is the app's InterestNotificationModal.
 * Inside it are a confirmation image, a title, a subtitle, and yes and no buttons. The inflate
 * overloads create the tree and hand it to bind. bind requires all five children, stops at the
 * first one missing with a NullPointerException naming its id, and casts the root only when every
 * child is present. The resulting binding holds final references to that one inflated tree.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.InterestNotificationModal;

public final class IncludeInterestNotificationModalBinding implements ViewBinding {
  /**
   * The root is held as InterestNotificationModal so getRoot returns the custom view without a
   * cast. It has no second alias field.
   */
  @NonNull
  private final InterestNotificationModal rootView;

  @NonNull
  public final AppCompatImageView confirmImage;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  private IncludeInterestNotificationModalBinding(@NonNull InterestNotificationModal rootView,
      @NonNull AppCompatImageView confirmImage, @NonNull Button noButton,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.confirmImage = confirmImage;
    this.noButton = noButton;
    this.subtitle = subtitle;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public InterestNotificationModal getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInterestNotificationModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates with no parent or attachment, so getRoot() must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInterestNotificationModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates against the parent for layout params only. The separate addView attaches the
    // view, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.include_interest_notification_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInterestNotificationModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This checks confirm_image, no_button, subtitle, title and yes_button in that order. If only
    // yes_button is absent, the first four are found, and id ends as R.id.yes_button when the
    // block breaks.
    missingId: {
      id = R.id.confirm_image;
      AppCompatImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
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

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The custom-type cast runs after all lookups, so a root of the wrong type throws
      // ClassCastException only when every child exists.
      return new IncludeInterestNotificationModalBinding((InterestNotificationModal) rootView,
          confirmImage, noButton, subtitle, title, yesButton);
    }
    // The resource name of the failing id becomes the only detail in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
