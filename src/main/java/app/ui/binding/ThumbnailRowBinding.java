/*
 * Binds a photo thumbnail row: an AspectRatioImageView and an overlay icon beneath a ThumbnailRow
 * root, with the root also exposed as row. bind finds thumbnail, casts the root, then finds
 * overlay_icon. It builds the holder only if all three steps succeed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.AspectRatioImageView;

import com.symevia.R;
import com.symevia.ui.photos.ThumbnailRow;

public final class ThumbnailRowBinding implements ViewBinding {
  @NonNull
  private final ThumbnailRow root;

  @NonNull
  public final AspectRatioImageView thumbnail;

  /**
   * row is the same object as root; bind passes the cast root for both.
   */
  @NonNull
  public final ThumbnailRow row;

  @NonNull
  public final AppCompatImageView overlayIcon;

  private ThumbnailRowBinding(@NonNull ThumbnailRow rootView,
      @NonNull AspectRatioImageView thumbnail, @NonNull ThumbnailRow row,
      @NonNull AppCompatImageView overlayIcon) {
    this.root = rootView;
    this.thumbnail = thumbnail;
    this.row = row;
    this.overlayIcon = overlayIcon;
  }

  @Override
  @NonNull
  public ThumbnailRow getRoot() {
    return root;
  }

  @NonNull
  public static ThumbnailRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.thumbnail;
      AspectRatioImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A wrong-typed root fails with ClassCastException
      // only after thumbnail is found, and overlay_icon is never searched.
      ThumbnailRow row = (ThumbnailRow) rootView;

      id = R.id.overlay_icon;
      AppCompatImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      return new ThumbnailRowBinding((ThumbnailRow) rootView, thumbnail, row, overlayIcon);
    }
    // If only overlay_icon is absent, id was last set to R.id.overlay_icon, and that entry's name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
