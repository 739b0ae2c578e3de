/*
 * Gives typed access to the include_contact_prompt_layout views: approve and deny MaterialButtons,
 * a header and description text, and an image named redHeart. The root is the app's own
 * ContactPromptModal view. The inflate overloads create the tree and delegate to bind, which finds
 * each child and checks it for null. bind also casts the root to ContactPromptModal, so this
 * binding works only when that custom view is the layout root. The root is stored twice, as
 * rootView and as interestNotificationModal.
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
import com.symevia.ui.cycling.ContactPromptModal;
import com.google.android.material.button.MaterialButton;

public final class IncludeContactPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final ContactPromptModal rootView;

  @NonNull
  public final MaterialButton approveNotificationButton;

  @NonNull
  public final MaterialButton denyNotificationButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  /**
   * This refers to the root itself, which is the same reference as getRoot(), not a nested view.
   */
  @NonNull
  public final ContactPromptModal interestNotificationModal;

  @NonNull
  public final AppCompatImageView redHeart;

  private IncludeContactPromptLayoutBinding(@NonNull ContactPromptModal rootView,
      @NonNull MaterialButton approveNotificationButton,
      @NonNull MaterialButton denyNotificationButton, @NonNull TextView description,
      @NonNull TextView header, @NonNull ContactPromptModal interestNotificationModal,
      @NonNull AppCompatImageView redHeart) {
    this.rootView = rootView;
    this.approveNotificationButton = approveNotificationButton;
    this.denyNotificationButton = denyNotificationButton;
    this.description = description;
    this.header = header;
    this.interestNotificationModal = interestNotificationModal;
    this.redHeart = redHeart;
  }

  @Override
  @NonNull
  public ContactPromptModal getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContactPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals inflate(inflater, null, false): the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates against the parent for layout params but never attaches it here. That prevents
    // double attachment when addView runs below, and it means a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.include_contact_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContactPromptLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // still set. For example, when approve_notification_button and deny_notification_button exist
    // but description does not, id is R.id.description when the break happens.
    missingId: {
      id = R.id.approve_notification_button;
      MaterialButton approveNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (approveNotificationButton == null) {
        break missingId;
      }

      id = R.id.deny_notification_button;
      MaterialButton denyNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (denyNotificationButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This cast is done before red_heart is checked. A root of the wrong type therefore throws
      // ClassCastException even if red_heart is also missing.
      ContactPromptModal interestNotificationModal = (ContactPromptModal) rootView;

      id = R.id.red_heart;
      AppCompatImageView redHeart = ViewBindings.findChildViewById(rootView, id);
      if (redHeart == null) {
        break missingId;
      }

      return new IncludeContactPromptLayoutBinding((ContactPromptModal) rootView,
          approveNotificationButton, denyNotificationButton, description, header,
          interestNotificationModal, redHeart);
    }
    // This builds the message from the resource name of whichever id stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
