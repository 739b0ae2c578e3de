/*
 * View binding for the apartment preferences screen. inflate expands the layout resource, and bind
 * looks up twenty-three required child views by id and stores them in public final fields for the
 * screen code. Lookups run in a fixed order and stop at the first miss, whose resource name goes
 * into a NullPointerException, so a binding returned by bind never holds a null field. The root
 * itself must be an ApartmentPreferencesLayout.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.Button;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.apartment.ApartmentPreferencesLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ApartmentPreferencesLayoutBinding implements ViewBinding {
  /**
   * Typed as the custom layout class so getRoot can hand it back without a cast at the call site.
   */
  @NonNull
  private final ApartmentPreferencesLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it is reported as save_button even when other
   * views are missing too.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ComposeView composeView;

  /**
   * Declared as TextView, like the other spinner fields and the bed, bath, pet and studio choices,
   * so callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView amenitiesSpinner;

  @NonNull
  public final TextView catsButton;

  /**
   * The id date_picker must resolve to a MaterialCalendarView, or the assignment in bind fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialCalendarView datePicker;

  @NonNull
  public final TextView dogsButton;

  @NonNull
  public final TextView laundrySpinner;

  @NonNull
  public final TextView leaseLengthSpinner;

  /**
   * The CategoryMapLayoutBinding types its loading_view as RelativeLayout, but here the view with
   * that id must be a ContentLoadingRelativeLayout.
   */
  @NonNull
  public final ContentLoadingRelativeLayout loadingView;

  @NonNull
  public final TextView moveUrgencySpinner;

  @NonNull
  public final TextView oneBathButton;

  @NonNull
  public final TextView oneBedButton;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView studioButton;

  @NonNull
  public final TextView threeBathButton;

  @NonNull
  public final TextView threeBedButton;

  @NonNull
  public final TextView timingSpinner;

  /**
   * Held as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View timingSpinnerUnderline;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final TextView twoBathButton;

  @NonNull
  public final TextView twoBedButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ApartmentPreferencesLayoutBinding(@NonNull ApartmentPreferencesLayout rootView, @NonNull Button saveButton, @NonNull ComposeView composeView,
      @NonNull TextView amenitiesSpinner, @NonNull TextView catsButton,
      @NonNull MaterialCalendarView datePicker, @NonNull TextView dogsButton,
      @NonNull TextView laundrySpinner, @NonNull TextView leaseLengthSpinner,
      @NonNull ContentLoadingRelativeLayout loadingView, @NonNull TextView moveUrgencySpinner,
      @NonNull TextView oneBathButton, @NonNull TextView oneBedButton,
      @NonNull TextView priceTextView, @NonNull NestedScrollView scrollView,
      @NonNull SeekBar slider, @NonNull TextView studioButton, @NonNull TextView threeBathButton,
      @NonNull TextView threeBedButton, @NonNull TextView timingSpinner,
      @NonNull View timingSpinnerUnderline, @NonNull BackArrowToolbar toolbar,
      @NonNull TextView twoBathButton, @NonNull TextView twoBedButton) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.composeView = composeView;
    this.amenitiesSpinner = amenitiesSpinner;
    this.catsButton = catsButton;
    this.datePicker = datePicker;
    this.dogsButton = dogsButton;
    this.laundrySpinner = laundrySpinner;
    this.leaseLengthSpinner = leaseLengthSpinner;
    this.loadingView = loadingView;
    this.moveUrgencySpinner = moveUrgencySpinner;
    this.oneBathButton = oneBathButton;
    this.oneBedButton = oneBedButton;
    this.priceTextView = priceTextView;
    this.scrollView = scrollView;
    this.slider = slider;
    this.studioButton = studioButton;
    this.threeBathButton = threeBathButton;
    this.threeBedButton = threeBedButton;
    this.timingSpinner = timingSpinner;
    this.timingSpinnerUnderline = timingSpinnerUnderline;
    this.toolbar = toolbar;
    this.twoBathButton = twoBathButton;
    this.twoBedButton = twoBedButton;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, so callers get the layout class
   * directly.
   */
  @Override
  @NonNull
  public ApartmentPreferencesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself, which bind needs. Attaching
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.apartment_preferences_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. findChildViewById searches only the children of
   * rootView, so every id must sit below the root.
   */
  @NonNull
  public static ApartmentPreferencesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // save_button and compose_view are checked first, and the rest follow in alphabetical order
      // of id. This order decides which missing view the error names.
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.compose_view;
      // findChildViewById is generic, so a view with this id but the wrong class fails with
      // ClassCastException at this assignment rather than taking the break.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.amenities_spinner;
      TextView amenitiesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesSpinner == null) {
        break missingId;
      }

      id = R.id.cats_button;
      TextView catsButton = ViewBindings.findChildViewById(rootView, id);
      if (catsButton == null) {
        break missingId;
      }

      id = R.id.date_picker;
      MaterialCalendarView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dogs_button;
      TextView dogsButton = ViewBindings.findChildViewById(rootView, id);
      if (dogsButton == null) {
        break missingId;
      }

      id = R.id.laundry_spinner;
      TextView laundrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (laundrySpinner == null) {
        break missingId;
      }

      id = R.id.lease_length_spinner;
      TextView leaseLengthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leaseLengthSpinner == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ContentLoadingRelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.move_urgency_spinner;
      TextView moveUrgencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (moveUrgencySpinner == null) {
        break missingId;
      }

      id = R.id.one_bath_button;
      TextView oneBathButton = ViewBindings.findChildViewById(rootView, id);
      if (oneBathButton == null) {
        break missingId;
      }

      id = R.id.one_bed_button;
      TextView oneBedButton = ViewBindings.findChildViewById(rootView, id);
      if (oneBedButton == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // If both the slider and the toolbar were missing, id would hold R.id.slider when the block
      // is left, so only the slider would be named.
      id = R.id.slider;
      SeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.studio_button;
      TextView studioButton = ViewBindings.findChildViewById(rootView, id);
      if (studioButton == null) {
        break missingId;
      }

      id = R.id.three_bath_button;
      TextView threeBathButton = ViewBindings.findChildViewById(rootView, id);
      if (threeBathButton == null) {
        break missingId;
      }

      id = R.id.three_bed_button;
      TextView threeBedButton = ViewBindings.findChildViewById(rootView, id);
      if (threeBedButton == null) {
        break missingId;
      }

      id = R.id.timing_spinner;
      TextView timingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timingSpinner == null) {
        break missingId;
      }

      // Checked right after timing_spinner, because alphabetical order puts the longer id second.
      id = R.id.timing_spinner_underline;
      View timingSpinnerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (timingSpinnerUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two_bath_button;
      TextView twoBathButton = ViewBindings.findChildViewById(rootView, id);
      if (twoBathButton == null) {
        break missingId;
      }

      id = R.id.two_bed_button;
      TextView twoBedButton = ViewBindings.findChildViewById(rootView, id);
      if (twoBedButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an ApartmentPreferencesLayout, even
      // when every child was found.
      return new ApartmentPreferencesLayoutBinding((ApartmentPreferencesLayout) rootView, saveButton, composeView,
          amenitiesSpinner, catsButton, datePicker, dogsButton, laundrySpinner, leaseLengthSpinner,
          loadingView, moveUrgencySpinner, oneBathButton, oneBedButton, priceTextView, scrollView,
          slider, studioButton, threeBathButton, threeBedButton, timingSpinner,
          timingSpinnerUnderline, toolbar, twoBathButton, twoBedButton);
    }
    // Reached only through a break, since the block's normal path returns. getResourceName turns
    // the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the slider yields "Missing required view with ID:
    // com.symevia:id/slider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
