/*
 * Binds a ListingUnitRow root to four required children: a thumbnail image, a trailing ComposeView
 * and two text views. bind looks them up in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException whose message carries that id's resource name. Only when
 * all four are found does it call the private constructor. The root itself is kept twice, as
 * rootView for getRoot and as the public rowView field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listing.common.ListingUnitRow;

public final class ListingUnitRowBinding implements ViewBinding {
  @NonNull
  private final ListingUnitRow rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ListingUnitRow rowView;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ComposeView trailingCompose;

  @NonNull
  public final TextView valueText;

  private ListingUnitRowBinding(@NonNull ListingUnitRow rootView, @NonNull TextView labelText,
      @NonNull ListingUnitRow rowView, @NonNull AppCompatImageView thumbnailImage,
      @NonNull ComposeView trailingCompose, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.rowView = rowView;
    this.thumbnailImage = thumbnailImage;
    this.trailingCompose = trailingCompose;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ListingUnitRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingUnitRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If both floor_plan_icon and title are
      // missing, the message names floor_plan_icon, because that lookup runs first.
      id = R.id.floor_plan_icon;
      // findChildViewById infers its result type from this assignment, so a view with this id but
      // another class fails with ClassCastException, not with the missing-view message.
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.trailing_compose;
      ComposeView trailingCompose = ViewBindings.findChildViewById(rootView, id);
      if (trailingCompose == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ListingUnitRow throws
      // ClassCastException here, before subtitle and title are checked.
      ListingUnitRow rowView = (ListingUnitRow) rootView;

      id = R.id.subtitle;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ListingUnitRowBinding((ListingUnitRow) rootView, labelText, rowView,
          thumbnailImage, trailingCompose, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
