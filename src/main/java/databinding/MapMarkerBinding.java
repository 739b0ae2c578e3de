/*
 * Gives typed access to the map_marker layout's views. inflate creates the layout detached and
 * hands its root to bind, which looks up the icon and the label by id and throws if either is
 * absent. The one-argument inflate passes no parent, so the root's XML layout parameters are not
 * applied.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

/**
 * Binds map_marker: an icon above a label, inflated on its own and drawn into a map marker bitmap.
 */
public final class MapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView markerIcon;

  @NonNull
  public final TextView markerLabel;

  private MapMarkerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView markerIcon,
      @NonNull TextView markerLabel) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.markerLabel = markerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated with attachToParent false and added afterwards, so bind receives
    // the layout root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names whichever one is absent. For example,
    // a found icon but no label reports marker_label.
    int id = R.id.marker_icon;
    AppCompatImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
    if (markerIcon != null) {
      id = R.id.marker_label;
      TextView markerLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerLabel != null) {
        // The cast expects the layout root to be a LinearLayout.
        return new MapMarkerBinding((LinearLayout) rootView, markerIcon, markerLabel);
      }
    }
    // getResourceName gives the full resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
