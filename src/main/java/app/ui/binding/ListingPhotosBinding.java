/*
 * Wraps a ListingPhotosLayout root and eight views under it: two buttons, a HackyViewPager, a
 * counter text, a thumbnail RecyclerView, a toolbar and two plain views. bind finds each by id and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symevia.R;
import com.symevia.ui.common.ExitNavigationToolbar;
import com.symevia.ui.photos.HackyViewPager;
import com.symevia.ui.photos.ListingPhotosLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListingPhotosBinding implements ViewBinding {
  @NonNull
  private final ListingPhotosLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ExitNavigationToolbar exitToolbar;

  @NonNull
  public final View footer;

  @NonNull
  public final HackyViewPager photoPager;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView thumbnailList;

  /**
   * Parameters follow the lookup order in bind rather than the field order above. closeButton and
   * nextButton share MaterialButton, and overlay and footer share View, so a swapped argument in
   * either pair compiles and binds the wrong view.
   */
  private ListingPhotosBinding(@NonNull ListingPhotosLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull View overlay, @NonNull MaterialButton nextButton,
      @NonNull HackyViewPager photoPager, @NonNull TextView counterText,
      @NonNull RecyclerView thumbnailList, @NonNull ExitNavigationToolbar exitToolbar,
      @NonNull View footer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.counterText = counterText;
    this.exitToolbar = exitToolbar;
    this.footer = footer;
    this.photoPager = photoPager;
    this.nextButton = nextButton;
    this.overlay = overlay;
    this.thumbnailList = thumbnailList;
  }

  @Override
  @NonNull
  public ListingPhotosLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingPhotosBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // overlay is read from R.id.bottom_scrim and footer later from R.id.toolbar_scrim, both as
      // plain View with no cast.
      id = R.id.bottom_scrim;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // nextButton is read from R.id.call_button.
      id = R.id.call_button;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.carousel;
      HackyViewPager photoPager = (HackyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      id = R.id.photo_index_text;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.thumbnails;
      RecyclerView thumbnailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      // The view at R.id.toolbar must be an ExitNavigationToolbar, or the cast throws
      // ClassCastException even though the view exists.
      id = R.id.toolbar;
      ExitNavigationToolbar exitToolbar = (ExitNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (exitToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_scrim;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root cast to ListingPhotosLayout happens only here, after all eight lookups have
      // passed.
      return new ListingPhotosBinding((ListingPhotosLayout) rootView, closeButton, overlay,
          nextButton, photoPager, counterText, thumbnailList, exitToolbar, footer);
    }
    // id holds the failing lookup's resource id, for example R.id.carousel when the pager is
    // absent and the three views before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
