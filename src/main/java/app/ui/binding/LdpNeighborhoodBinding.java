/*
 * Wraps an LdpNeighborhoodLayout root together with a RecyclerView, two LinearLayout rows and
 * three text views under it as public final fields. bind finds all six by id and constructs the
 * binding only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent id. getRoot returns the root with its concrete type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symevia.R;
import com.symevia.ui.ldp.LdpNeighborhoodLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LdpNeighborhoodBinding implements ViewBinding {
  @NonNull
  private final LdpNeighborhoodLayout rootView;

  @NonNull
  public final RecyclerView nearbyList;

  @NonNull
  public final TextView nearbyTitle;

  @NonNull
  public final LinearLayout parksRow;

  @NonNull
  public final TextView parksText;

  @NonNull
  public final LinearLayout schoolsRow;

  @NonNull
  public final TextView schoolsText;

  /**
   * Stores each argument unchanged; bind's call supplies them in this parameter order even though
   * schoolsText is looked up before schoolsRow.
   */
  private LdpNeighborhoodBinding(@NonNull LdpNeighborhoodLayout rootView,
      @NonNull RecyclerView nearbyList, @NonNull TextView nearbyTitle,
      @NonNull LinearLayout parksRow, @NonNull TextView parksText,
      @NonNull LinearLayout schoolsRow, @NonNull TextView schoolsText) {
    this.rootView = rootView;
    this.nearbyList = nearbyList;
    this.nearbyTitle = nearbyTitle;
    this.parksRow = parksRow;
    this.parksText = parksText;
    this.schoolsRow = schoolsRow;
    this.schoolsText = schoolsText;
  }

  @Override
  @NonNull
  public LdpNeighborhoodLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpNeighborhoodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView nearbyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyList == null) {
        break missingId;
      }

      // nearbyTitle is read from R.id.transit_score_number; the fields after it likewise take
      // their views from the transit and walk score ids, as each lookup shows.
      id = R.id.transit_score_number;
      TextView nearbyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyTitle == null) {
        break missingId;
      }

      id = R.id.transit_score_view;
      LinearLayout parksRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parksRow == null) {
        break missingId;
      }

      id = R.id.transit_toggle_view;
      TextView parksText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parksText == null) {
        break missingId;
      }

      // Looked up before schoolsRow, so when both walk score views are missing the error names
      // walk_score_number.
      id = R.id.walk_score_number;
      TextView schoolsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schoolsText == null) {
        break missingId;
      }

      id = R.id.walk_score_view;
      LinearLayout schoolsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (schoolsRow == null) {
        break missingId;
      }

      // The root is cast to LdpNeighborhoodLayout only here, after all six lookups, so a root of
      // another class passes every lookup and then throws ClassCastException.
      return new LdpNeighborhoodBinding((LdpNeighborhoodLayout) rootView, nearbyList, nearbyTitle,
          parksRow, parksText, schoolsRow, schoolsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
