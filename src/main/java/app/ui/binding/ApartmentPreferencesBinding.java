/*
 * Collects the twenty-three required child views of an ApartmentPreferencesLayout into public
 * final fields, checked once when bind runs. bind looks up each id in turn under the root and
 * casts the view to the field's type. It stops at the first absent view by breaking to a shared
 * throw. Only when every view is found does it call the private constructor, whose parameters
 * follow the lookup order rather than the field order. Field names do not follow the ids: for
 * example, titleText holds the amenities_spinner view and captionFour holds the timing_spinner
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.apartment.ApartmentPreferencesLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ApartmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ApartmentPreferencesLayout rootView;

  /**
   * Bound from R.id.date_picker.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Holds the view found under R.id.timing_spinner, cast to TextView.
   */
  @NonNull
  public final TextView captionFour;

  /**
   * Holds the R.id.studio_button view.
   */
  @NonNull
  public final TextView captionOne;

  /**
   * Holds the R.id.three_bed_button view.
   */
  @NonNull
  public final TextView captionThree;

  /**
   * Holds the R.id.three_bath_button view.
   */
  @NonNull
  public final TextView captionTwo;

  /**
   * Typed as plain View because the lookup of R.id.timing_spinner_underline is not cast, so any
   * view class with that id is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Holds the R.id.two_bath_button view.
   */
  @NonNull
  public final TextView footerOne;

  /**
   * Holds the R.id.two_bed_button view.
   */
  @NonNull
  public final TextView footerTwo;

  @NonNull
  public final ContentLoadingRelativeLayout loadingLayout;

  /**
   * Holds the R.id.cats_button view.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Holds the R.id.amenities_spinner view, cast to TextView.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Holds the R.id.price_text_view view.
   */
  @NonNull
  public final TextView valueFour;

  /**
   * Holds the R.id.dogs_button view.
   */
  @NonNull
  public final TextView labelOne;

  /**
   * Holds the R.id.lease_length_spinner view.
   */
  @NonNull
  public final TextView labelThree;

  /**
   * Holds the R.id.laundry_spinner view.
   */
  @NonNull
  public final TextView labelTwo;

  /**
   * Holds the R.id.move_urgency_spinner view.
   */
  @NonNull
  public final TextView valueOne;

  /**
   * Holds the R.id.one_bed_button view.
   */
  @NonNull
  public final TextView valueThree;

  /**
   * Holds the R.id.one_bath_button view.
   */
  @NonNull
  public final TextView valueTwo;

  /**
   * The constructor is private, so bind is the only way to build an instance. Its parameters
   * arrive in lookup order, and each one is stored in its field unchanged.
   */
  private ApartmentPreferencesBinding(@NonNull ApartmentPreferencesLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MaterialCalendarView calendarView,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull ContentLoadingRelativeLayout loadingLayout, @NonNull TextView valueOne,
      @NonNull TextView valueTwo, @NonNull TextView valueThree, @NonNull TextView valueFour,
      @NonNull Button saveButton, @NonNull NestedScrollView scrollView, @NonNull SeekBar seekBar,
      @NonNull TextView captionOne, @NonNull TextView captionTwo, @NonNull TextView captionThree,
      @NonNull TextView captionFour, @NonNull View dividerView, @NonNull BackArrowToolbar toolbar,
      @NonNull TextView footerOne, @NonNull TextView footerTwo) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.composeView = composeView;
    this.captionFour = captionFour;
    this.captionOne = captionOne;
    this.captionThree = captionThree;
    this.captionTwo = captionTwo;
    this.dividerView = dividerView;
    this.footerOne = footerOne;
    this.footerTwo = footerTwo;
    this.loadingLayout = loadingLayout;
    this.subtitleText = subtitleText;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.valueFour = valueFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.valueOne = valueOne;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
  }

  @Override
  @NonNull
  public ApartmentPreferencesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentPreferencesBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the throw after the block can still read
    // the last id tried.
    int id;
    // Every lookup breaks here on null with id still holding that lookup. Checks run in ascending
    // id order. If captionTwo (R.id.three_bath_button) and captionThree (R.id.three_bed_button) are both missing,
    // captionTwo is the one named.
    missingId: {
      id = R.id.compose_view;
      // Each cast is checked only at runtime. A view with the right id but a different class ends
      // bind with ClassCastException rather than the missing-view exception.
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.amenities_spinner;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cats_button;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.date_picker;
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dogs_button;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.laundry_spinner;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.lease_length_spinner;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ContentLoadingRelativeLayout loadingLayout = (ContentLoadingRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.move_urgency_spinner;
      TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.one_bath_button;
      TextView valueTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.one_bed_button;
      TextView valueThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView valueFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.studio_button;
      TextView captionOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionOne == null) {
        break missingId;
      }

      id = R.id.three_bath_button;
      TextView captionTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionTwo == null) {
        break missingId;
      }

      id = R.id.three_bed_button;
      TextView captionThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionThree == null) {
        break missingId;
      }

      id = R.id.timing_spinner;
      TextView captionFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionFour == null) {
        break missingId;
      }

      id = R.id.timing_spinner_underline;
      // There is no cast here, which matches the plain View field it fills.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = (BackArrowToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two_bath_button;
      TextView footerOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerOne == null) {
        break missingId;
      }

      id = R.id.two_bed_button;
      TextView footerTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTwo == null) {
        break missingId;
      }

      // The root itself is cast to ApartmentPreferencesLayout rather than searched, because
      // findChildViewById looks only below the view it is given.
      return new ApartmentPreferencesBinding((ApartmentPreferencesLayout) rootView, composeView,
          titleText, subtitleText, calendarView, labelOne, labelTwo, labelThree, loadingLayout,
          valueOne, valueTwo, valueThree, valueFour, saveButton, scrollView, seekBar, captionOne,
          captionTwo, captionThree, captionFour, dividerView, toolbar, footerOne, footerTwo);
    }
    // This is reached only by a break. getResourceName turns the numeric id into its
    // package-qualified name, so the message ends in id/save_button when the save button was the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
