/*
 * Wraps an LdpTransitStepRow root and the two text views inside it; bind finds both by id and
 * builds the binding, or throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symevia.R;
import com.symevia.ui.ldp.LdpTransitStepRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LdpTransitStepRowBinding implements ViewBinding {
  @NonNull
  private final LdpTransitStepRow rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field, so it needs
   * no id.
   */
  @NonNull
  public final LdpTransitStepRow stepRow;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView transitRouteText;

  private LdpTransitStepRowBinding(@NonNull LdpTransitStepRow rootView,
      @NonNull LdpTransitStepRow stepRow, @NonNull TextView stepText,
      @NonNull TextView transitRouteText) {
    this.rootView = rootView;
    this.stepRow = stepRow;
    this.stepText = stepText;
    this.transitRouteText = transitRouteText;
  }

  @Override
  @NonNull
  public LdpTransitStepRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpTransitStepRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.distance_type_text_view;
      TextView stepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of another class throws
      // ClassCastException after distance_type_text_view is found and before
      // transit_line_text_view is checked.
      LdpTransitStepRow stepRow = (LdpTransitStepRow) rootView;

      id = R.id.transit_line_text_view;
      TextView transitRouteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transitRouteText == null) {
        break missingId;
      }

      return new LdpTransitStepRowBinding((LdpTransitStepRow) rootView, stepRow, stepText,
          transitRouteText);
    }
    // Reached only from a break; id then names whichever of the two ids returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
