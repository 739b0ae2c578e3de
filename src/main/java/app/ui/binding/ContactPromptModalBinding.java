/*
 * Builds or attaches a typed holder for the contact prompt modal, whose root view is itself a
 * ContactPromptModal. inflate creates the layout and hands it to bind, which finds two
 * MaterialButtons, a title, a message and a close icon, failing with a NullPointerException for
 * the first one that is absent. The result exposes the root both through getRoot and as the modal
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.cycling.ContactPromptModal;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the contact prompt modal.
 */
public final class ContactPromptModalBinding implements ViewBinding {
  @NonNull
  private final ContactPromptModal root;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ContactPromptModal modal;

  @NonNull
  public final AppCompatImageView closeIcon;

  private ContactPromptModalBinding(@NonNull ContactPromptModal rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull ContactPromptModal modal, @NonNull AppCompatImageView closeIcon) {
    this.root = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.modal = modal;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ContactPromptModal getRoot() {
    return root;
  }

  @NonNull
  public static ContactPromptModalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the new layout root rather
    // than the parent, so bind receives the modal itself; attaching is then done by hand with
    // addView when requested.
    View root = inflater.inflate(R.layout.contact_prompt_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContactPromptModalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This cast precedes the closeIcon lookup, so a root of another type fails with
      // ClassCastException before a missing close icon could be reported.
      ContactPromptModal modal = (ContactPromptModal) rootView;

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new ContactPromptModalBinding((ContactPromptModal) rootView, primaryButton,
          secondaryButton, titleText, messageText, modal, closeIcon);
    }
    // id still holds the failed lookup, for example R.id.messageText when both buttons and the
    // title were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
