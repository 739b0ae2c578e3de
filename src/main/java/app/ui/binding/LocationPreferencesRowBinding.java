/*
 * Binds a LocationPreferencesRow root to two image views and two text views. bind resolves
 * image_view, remove_button, row_subtitle and row_title in that order, casting the root between
 * the second and third lookups. It throws a NullPointerException naming the first id it cannot
 * find. Instances come only from bind, so each public field is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.profile.location.LocationPreferencesRow;

public final class LocationPreferencesRowBinding implements ViewBinding {
  @NonNull
  private final LocationPreferencesRow rootView;

  /**
   * Filled from the view with id image_view. trailingIcon is the view with id remove_button.
   */
  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final LocationPreferencesRow rowView;

  /**
   * subtitleText comes from row_subtitle and titleText from row_title.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView trailingIcon;

  private LocationPreferencesRowBinding(@NonNull LocationPreferencesRow rootView,
      @NonNull AppCompatImageView leadingIcon, @NonNull LocationPreferencesRow rowView,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull AppCompatImageView trailingIcon) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.rowView = rowView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public LocationPreferencesRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPreferencesRowBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it is the id that came back null, and
    // getResourceName turns it into the readable name used in the exception message.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, before row_subtitle and
      // row_title are searched.
      LocationPreferencesRow rowView = (LocationPreferencesRow) rootView;

      id = R.id.row_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rowView and the first constructor argument are the same root object.
      return new LocationPreferencesRowBinding((LocationPreferencesRow) rootView, leadingIcon,
          rowView, subtitleText, titleText, trailingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
