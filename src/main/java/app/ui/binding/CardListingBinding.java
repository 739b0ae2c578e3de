/*
 * Binds a card layout whose root is a CardView, resolving two images, a title, a subtitle and a
 * ConstraintLayout container into final typed fields. bind looks the children up in a fixed order
 * and leaves the labelled block at the first null, then turns the saved id into a
 * NullPointerException naming that resource. On success the private constructor stores the
 * references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

/**
 * View binding for a card with two images, a title, a subtitle and a content container.
 */
public final class CardListingBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Same object as the root; the binding exposes it twice, once through getRoot and once as this
   * public field.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  private CardListingBinding(@NonNull CardView rootView, @NonNull AppCompatImageView photo,
      @NonNull AppCompatImageView badge, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull CardView card, @NonNull ConstraintLayout container) {
    this.root = rootView;
    this.photo = photo;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
    this.card = card;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardListingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This cast runs before the container lookup, so if the root is not a CardView a
      // ClassCastException is thrown even when the container is also missing.
      CardView card = (CardView) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new CardListingBinding((CardView) rootView, photo, badge, title, subtitle, card,
          container);
    }
    // Runs only after a break, when id still holds the resource that was not found, for example
    // R.id.subtitle if the three earlier lookups succeeded; getResourceName gives the
    // package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
