/*
 * Binds the preferences screen for a commute setting, eleven required children, into public final
 * fields that callers read after one lookup pass. bind resolves every child under the given root
 * in constructor argument order, casts the root to its layout type only when all are present, and
 * builds the binding through the private constructor. The first absent child ends binding with a
 * NullPointerException that names its resource ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.commute.CommutePreferencesLayout;

/**
 * The {@link ViewBinding} for the {@link
 * com.symevia.ui.profile.commute.CommutePreferencesLayout} layout.
 */
public final class CommutePreferencesLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the concrete layout type, so callers can use
   * layout-specific methods without a cast.
   */
  private final CommutePreferencesLayout root;

  public final Switch enableSwitch;

  public final View divider;

  public final ContentLoadingRelativeLayout loadingLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Button saveButton;

  public final NestedScrollView scrollView;

  public final SeekBar radiusSlider;

  public final TextView radiusLabel;

  public final TextView summaryText;

  public final BackArrowToolbar toolbar;

  /**
   * Private so every instance comes from bind, where each argument has already been checked
   * against null.
   */
  private CommutePreferencesLayoutBinding(CommutePreferencesLayout root, Switch enableSwitch,
      View divider, ContentLoadingRelativeLayout loadingLayout, TextView titleText,
      TextView subtitleText, Button saveButton, NestedScrollView scrollView, SeekBar radiusSlider,
      TextView radiusLabel, TextView summaryText, BackArrowToolbar toolbar) {
    this.root = root;
    this.enableSwitch = enableSwitch;
    this.divider = divider;
    this.loadingLayout = loadingLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.radiusSlider = radiusSlider;
    this.radiusLabel = radiusLabel;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
  }

  @Override
  public CommutePreferencesLayout getRoot() {
    return root;
  }

  /**
   * The id local is overwritten before each lookup, so after a break it holds exactly the ID that
   * failed. Example: if every view up to scroll_view is found but time_slider is not, the
   * exception names time_slider and the last three lookups never run.
   */
  public static CommutePreferencesLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.enable_switch;
      Switch enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ContentLoadingRelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Field and layout ID names differ here: titleText is read from heading_text and, next,
      // subtitleText from description_text.
      id = R.id.heading_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // radiusSlider and radiusLabel come from the IDs time_slider and value_label, so a search by
      // field name in the layout will not find them.
      id = R.id.time_slider;
      SeekBar radiusSlider = ViewBindings.findChildViewById(rootView, id);
      if (radiusSlider == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView radiusLabel = ViewBindings.findChildViewById(rootView, id);
      if (radiusLabel == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CommutePreferencesLayout; it is
      // reached only after all eleven lookups return non-null views.
      return new CommutePreferencesLayoutBinding((CommutePreferencesLayout) rootView, enableSwitch,
          divider, loadingLayout, titleText, subtitleText, saveButton, scrollView, radiusSlider,
          radiusLabel, summaryText, toolbar);
    }
    // Runs only after a break, since the block's last statement returns; getResourceName converts
    // the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
