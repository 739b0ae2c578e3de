/*
 * Binds a commute time screen, a map, a slider with its labels, a confirm button and a toolbar,
 * into public final fields. bind looks up the seven required children in order, casts the root to
 * its layout class only once all are found, and passes them to the private constructor. The first
 * missing child aborts binding with a NullPointerException naming its resource ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.commute.CommuteTimeLayout;
import com.google.android.gms.maps.MapView;

/**
 * The {@link ViewBinding} for the {@link
 * com.symevia.ui.quiz.commute.CommuteTimeLayout} layout.
 */
public final class CommuteTimeLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the concrete layout type instead of a plain View.
   */
  private final CommuteTimeLayout root;

  public final LinearLayout container;

  /**
   * A Maps SDK MapView needs its host to forward lifecycle calls; this binding only keeps the
   * reference and makes none of those calls itself.
   */
  public final MapView mapView;

  public final Button confirmButton;

  public final TextView timeLabel;

  public final SeekBar timeSlider;

  public final TextView valueLabel;

  public final BackArrowToolbar toolbar;

  /**
   * Private so every instance comes from bind, which has already checked each view against null.
   */
  private CommuteTimeLayoutBinding(CommuteTimeLayout root, LinearLayout container, MapView mapView,
      Button confirmButton, TextView timeLabel, SeekBar timeSlider, TextView valueLabel,
      BackArrowToolbar toolbar) {
    this.root = root;
    this.container = container;
    this.mapView = mapView;
    this.confirmButton = confirmButton;
    this.timeLabel = timeLabel;
    this.timeSlider = timeSlider;
    this.valueLabel = valueLabel;
    this.toolbar = toolbar;
  }

  @Override
  public CommuteTimeLayout getRoot() {
    return root;
  }

  /**
   * Example: with container and map_view present but confirm_button absent, the block is left
   * while id holds R.id.confirm_button, so the message names confirm_button and none of the later
   * IDs are looked up.
   */
  public static CommuteTimeLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // timeLabel is read from the ID subtitle_text, so the field and layout names do not match.
      id = R.id.subtitle_text;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_slider;
      SeekBar timeSlider = ViewBindings.findChildViewById(rootView, id);
      if (timeSlider == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommuteTimeLayoutBinding((CommuteTimeLayout) rootView, container, mapView,
          confirmButton, timeLabel, timeSlider, valueLabel, toolbar);
    }
    // Reached only after a break, because a successful run returns inside the block; the name
    // comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
