/*
 * Gives typed access to a NeighborhoodRow's checkbox and text label. bind casts the root first,
 * then finds the two children beneath it. A missing child raises a NullPointerException naming its
 * ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.quiz.location.NeighborhoodRow;

public final class NeighborhoodRowBinding implements ViewBinding {
  private final NeighborhoodRow rootView;

  public final CheckBox checkbox;

  /**
   * The same object as the root, stored a second time under its own field.
   */
  public final NeighborhoodRow row;

  public final TextView text;

  private NeighborhoodRowBinding(NeighborhoodRow rootView, CheckBox checkbox,
      NeighborhoodRow row, TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.row = row;
    this.text = text;
  }

  @Override
  public NeighborhoodRow getRoot() {
    return rootView;
  }

  public static NeighborhoodRowBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast up front because the child lookup searches only below the root and could
      // never return the row itself; a root of another type fails here with ClassCastException
      // before any lookup.
      NeighborhoodRow row = (NeighborhoodRow) rootView;
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new NeighborhoodRowBinding(row, checkbox, row, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
