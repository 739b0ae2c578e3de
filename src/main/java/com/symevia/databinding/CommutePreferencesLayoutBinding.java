/*
 * Binds the commute preferences screen. inflate builds the layout and always ends in bind, which
 * looks up eleven required child views beneath the root in a fixed order and hands them, with the
 * root, to the private constructor. The resulting object exposes only final references, so it
 * reflects the view tree at bind time and holds no other state. Any absent view aborts binding
 * with a NullPointerException naming that view's resource, so callers never receive a binding with
 * a null field.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.Button;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.commute.CommutePreferencesLayout;

public final class CommutePreferencesLayoutBinding implements ViewBinding {
  @NonNull
  private final CommutePreferencesLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Switch commuteSwitch;

  @NonNull
  public final View disabledScrim;

  @NonNull
  public final ContentLoadingRelativeLayout loadingView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView modeSpinner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final BackArrowToolbar toolbar;

  private CommutePreferencesLayoutBinding(@NonNull CommutePreferencesLayout rootView, @NonNull Button saveButton,
      @NonNull Switch commuteSwitch, @NonNull View disabledScrim,
      @NonNull ContentLoadingRelativeLayout loadingView, @NonNull TextView locationText,
      @NonNull TextView modeSpinner, @NonNull NestedScrollView scrollView, @NonNull SeekBar slider,
      @NonNull TextView timeTextView, @NonNull TextView title, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.commuteSwitch = commuteSwitch;
    this.disabledScrim = disabledScrim;
    this.loadingView = loadingView;
    this.locationText = locationText;
    this.modeSpinner = modeSpinner;
    this.scrollView = scrollView;
    this.slider = slider;
    this.timeTextView = timeTextView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CommutePreferencesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommutePreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommutePreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.commute_preferences_layout, parent, false);
    // A non-null parent is required when attachToParent is true. The one-argument inflate passes
    // null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommutePreferencesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in declaration order, and each one updates id first. If save_button is present
    // but commute_switch is absent, the break leaves id at R.id.commute_switch, and the nine later
    // views are never searched.
    missingId: {
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.commute_switch;
      Switch commuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (commuteSwitch == null) {
        break missingId;
      }

      id = R.id.disabled_scrim;
      // disabledScrim is bound as a plain View, so a view of any type carrying this ID satisfies
      // the lookup.
      View disabledScrim = ViewBindings.findChildViewById(rootView, id);
      if (disabledScrim == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ContentLoadingRelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.mode_spinner;
      // modeSpinner is typed as TextView, so the view carrying mode_spinner must be a TextView or
      // a subclass. The generic result of findChildViewById is cast at this assignment, so a view
      // of another type throws ClassCastException here.
      TextView modeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeSpinner == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slider;
      SeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root of the wrong type therefore
      // fails with ClassCastException rather than with the missing-view message.
      return new CommutePreferencesLayoutBinding((CommutePreferencesLayout) rootView, saveButton, commuteSwitch,
          disabledScrim, loadingView, locationText, modeSpinner, scrollView, slider, timeTextView,
          title, toolbar);
    }
    // This line is reached only through a break, and the resource name in the message identifies
    // which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
