/*
 * Binds the interest notification modal, whose root is an InterestNotificationModal, to typed
 * fields for a close icon, two buttons and two text views. bind resolves the five children in
 * order and builds the binding only when all are present; otherwise it raises a
 * NullPointerException naming the first missing id. ShortlistBinding calls this bind on one of its
 * own child views, so a missing child here also aborts binding the shortlist screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.InterestNotificationModal;

/**
 * View binding for the interest notification modal.
 */
public final class InterestNotificationModalBinding implements ViewBinding {
  @NonNull
  private final InterestNotificationModal root;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button dismissButton;

  private InterestNotificationModalBinding(@NonNull InterestNotificationModal rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull Button confirmButton,
      @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull Button dismissButton) {
    this.root = rootView;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public InterestNotificationModal getRoot() {
    return root;
  }

  @NonNull
  public static InterestNotificationModalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The close icon and title use the interestCloseIcon and interestTitleText ids, while the
      // buttons and body use plain ids such as confirmButton and bodyText.
      id = R.id.interestCloseIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.interestTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The cast to InterestNotificationModal happens only here, after all five lookups, so a root
      // of another type throws ClassCastException only once every child was found.
      return new InterestNotificationModalBinding((InterestNotificationModal) rootView, closeIcon,
          confirmButton, titleText, bodyText, dismissButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
