/*
 * Gives typed access to a shortlist row: icons, text views, Compose hosts, layout helpers and the
 * row itself, beneath a ShortlistRow root. bind looks up thirteen children in a fixed order, casts
 * the root, then looks up two more text views. It builds the holder only if every step succeeds.
 * The first absent id ends binding with an exception naming it, and no later ids are searched.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.shortlist.list.ShortlistRow;

public final class ShortlistRowBinding implements ViewBinding {
  @NonNull
  private final ShortlistRow root;

  @NonNull
  public final AppCompatImageView photoIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final TextView priceText;

  /**
   * photoCarousel, badgeCompose and menuCompose are ComposeView hosts; the binding only holds
   * them, and any content is set by callers.
   */
  @NonNull
  public final ComposeView photoCarousel;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is still required, so a layout without
   * R.id.guideline cannot be bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as plain View, so any view class carrying divider_view is accepted without a type
   * constraint.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ComposeView badgeCompose;

  @NonNull
  public final ComposeView menuCompose;

  /**
   * row is the same object as root, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final ShortlistRow row;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  private ShortlistRowBinding(@NonNull ShortlistRow rootView,
      @NonNull AppCompatImageView photoIcon, @NonNull TextView titleText,
      @NonNull AppCompatImageView favoriteIcon, @NonNull TextView priceText,
      @NonNull ComposeView photoCarousel, @NonNull Guideline guideline,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull ConstraintLayout actionLayout, @NonNull TextView detailText,
      @NonNull TextView addressText, @NonNull ComposeView badgeCompose,
      @NonNull ComposeView menuCompose, @NonNull ShortlistRow row, @NonNull TextView nameText,
      @NonNull TextView subtitleText) {
    this.root = rootView;
    this.photoIcon = photoIcon;
    this.titleText = titleText;
    this.favoriteIcon = favoriteIcon;
    this.priceText = priceText;
    this.photoCarousel = photoCarousel;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.actionLayout = actionLayout;
    this.detailText = detailText;
    this.addressText = addressText;
    this.badgeCompose = badgeCompose;
    this.menuCompose = menuCompose;
    this.row = row;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ShortlistRow getRoot() {
    return root;
  }

  @NonNull
  public static ShortlistRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.photo_icon;
      AppCompatImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      // The id is shortlist_title_text, not title_text, so a layout that names it otherwise fails
      // here.
      id = R.id.shortlist_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.photo_carousel;
      ComposeView photoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (photoCarousel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.action_layout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.badge_compose;
      ComposeView badgeCompose = ViewBindings.findChildViewById(rootView, id);
      if (badgeCompose == null) {
        break missingId;
      }

      id = R.id.menu_compose;
      ComposeView menuCompose = ViewBindings.findChildViewById(rootView, id);
      if (menuCompose == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A root of the wrong class throws ClassCastException after the
      // first thirteen lookups succeed but before value_text and subtitle_text are checked.
      ShortlistRow row = (ShortlistRow) rootView;

      // The field nameText is filled from R.id.value_text.
      id = R.id.value_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast again here for the root parameter; both casts yield the same
      // ShortlistRow, which fills both root and row.
      return new ShortlistRowBinding((ShortlistRow) rootView, photoIcon, titleText, favoriteIcon,
          priceText, photoCarousel, guideline, contentLayout, dividerView, actionLayout, detailText,
          addressText, badgeCompose, menuCompose, row, nameText, subtitleText);
    }
    // Example: if menu_compose is missing while all twelve earlier ids resolve, id is
    // R.id.menu_compose, the message names that entry, and value_text and subtitle_text are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
