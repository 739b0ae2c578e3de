/*
 * Connects the views of the preferences_layout resource to typed, non-null fields, so screen code
 * can reach them without its own id lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves each required id in a fixed order and builds the instance only once all of
 * them are found. The first id that resolves to nothing aborts with an exception naming it. The
 * fields refer to the same view objects that sit in the inflated hierarchy, so changes made
 * through a field show on screen.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.preferences.PreferencesLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class PreferencesLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to PreferencesLayout,
   * so callers get the custom root class without a cast.
   */
  @NonNull
  private final PreferencesLayout rootView;

  /**
   * This class sets no content on the ComposeView fields, and a ComposeView shows nothing until
   * setContent is called on it.
   */
  @NonNull
  public final ComposeView airbnbFriendlyToggle;

  @NonNull
  public final ComposeView multiCity;

  @NonNull
  public final TextView amenitiesTitle;

  @NonNull
  public final TextView amenitiesValue;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton bathsOneButton;

  @NonNull
  public final MaterialButton bathsThreeButton;

  @NonNull
  public final TextView bathsTitle;

  @NonNull
  public final MaterialButton bathsTwoButton;

  @NonNull
  public final MaterialButton bedsOneButton;

  @NonNull
  public final MaterialButton bedsStudioButton;

  @NonNull
  public final MaterialButton bedsThreeButton;

  @NonNull
  public final TextView bedsTitle;

  @NonNull
  public final MaterialButton bedsTwoButton;

  @NonNull
  public final TextView commuteTitle;

  @NonNull
  public final TextView commuteValue;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final TextView moveInDateTitle;

  @NonNull
  public final TextView moveInDateValue;

  @NonNull
  public final TextView moveUrgencyTitle;

  @NonNull
  public final TextView moveUrgencyValue;

  @NonNull
  public final MaterialButton petsCatsButton;

  @NonNull
  public final MaterialButton petsDogsButton;

  @NonNull
  public final TextView petsTitle;

  @NonNull
  public final SeekBar priceSlider;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first. Parameters are positional and many neighbouring ones share a type, so a swapped pair
   * here or in bind's return statement would still compile but bind the wrong views.
   */
  private PreferencesLayoutBinding(@NonNull PreferencesLayout rootView, @NonNull ComposeView airbnbFriendlyToggle, @NonNull ComposeView multiCity,
      @NonNull TextView amenitiesTitle, @NonNull TextView amenitiesValue,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton bathsOneButton,
      @NonNull MaterialButton bathsThreeButton, @NonNull TextView bathsTitle,
      @NonNull MaterialButton bathsTwoButton, @NonNull MaterialButton bedsOneButton,
      @NonNull MaterialButton bedsStudioButton, @NonNull MaterialButton bedsThreeButton,
      @NonNull TextView bedsTitle, @NonNull MaterialButton bedsTwoButton,
      @NonNull TextView commuteTitle, @NonNull TextView commuteValue,
      @NonNull MaterialButton doneButton, @NonNull TextView locationTitle,
      @NonNull TextView locationValue, @NonNull TextView moveInDateTitle,
      @NonNull TextView moveInDateValue, @NonNull TextView moveUrgencyTitle,
      @NonNull TextView moveUrgencyValue, @NonNull MaterialButton petsCatsButton,
      @NonNull MaterialButton petsDogsButton, @NonNull TextView petsTitle,
      @NonNull SeekBar priceSlider, @NonNull TextView priceTitle, @NonNull TextView priceValue,
      @NonNull NestedScrollView scrollView, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.airbnbFriendlyToggle = airbnbFriendlyToggle;
    this.multiCity = multiCity;
    this.amenitiesTitle = amenitiesTitle;
    this.amenitiesValue = amenitiesValue;
    this.appBarLayout = appBarLayout;
    this.bathsOneButton = bathsOneButton;
    this.bathsThreeButton = bathsThreeButton;
    this.bathsTitle = bathsTitle;
    this.bathsTwoButton = bathsTwoButton;
    this.bedsOneButton = bedsOneButton;
    this.bedsStudioButton = bedsStudioButton;
    this.bedsThreeButton = bedsThreeButton;
    this.bedsTitle = bedsTitle;
    this.bedsTwoButton = bedsTwoButton;
    this.commuteTitle = commuteTitle;
    this.commuteValue = commuteValue;
    this.doneButton = doneButton;
    this.locationTitle = locationTitle;
    this.locationValue = locationValue;
    this.moveInDateTitle = moveInDateTitle;
    this.moveInDateValue = moveInDateValue;
    this.moveUrgencyTitle = moveUrgencyTitle;
    this.moveUrgencyValue = moveUrgencyValue;
    this.petsCatsButton = petsCatsButton;
    this.petsDogsButton = petsDogsButton;
    this.petsTitle = petsTitle;
    this.priceSlider = priceSlider;
    this.priceTitle = priceTitle;
    this.priceValue = priceValue;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public PreferencesLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes take no effect until the detached result is added somewhere.
   */
  @NonNull
  public static PreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static PreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams suited to that
    // parent's type, and leaves the attach decision to the explicit addView below.
    View root = inflater.inflate(R.layout.preferences_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated instance of preferences_layout, including one inflated by other code;
   * rootView must be a PreferencesLayout for the final cast to succeed.
   */
  @NonNull
  public static PreferencesLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step overwrites it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Each failed check jumps past the return to the shared error code after this block, while
    // every found view stays in a local for the constructor call. Reaching the code after the
    // block therefore means a lookup failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if several views are absent only
      // the earliest one in this sequence is reported.
      id = R.id.airbnb_friendly_toggle;
      ComposeView airbnbFriendlyToggle = ViewBindings.findChildViewById(rootView, id);
      if (airbnbFriendlyToggle == null) {
        break missingId;
      }

      id = R.id.multi_city;
      ComposeView multiCity = ViewBindings.findChildViewById(rootView, id);
      if (multiCity == null) {
        break missingId;
      }

      id = R.id.amenities_title;
      TextView amenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesTitle == null) {
        break missingId;
      }

      id = R.id.amenities_value;
      TextView amenitiesValue = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesValue == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baths_one_button;
      MaterialButton bathsOneButton = ViewBindings.findChildViewById(rootView, id);
      if (bathsOneButton == null) {
        break missingId;
      }

      id = R.id.baths_three_button;
      MaterialButton bathsThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (bathsThreeButton == null) {
        break missingId;
      }

      id = R.id.baths_title;
      TextView bathsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bathsTitle == null) {
        break missingId;
      }

      id = R.id.baths_two_button;
      MaterialButton bathsTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (bathsTwoButton == null) {
        break missingId;
      }

      id = R.id.beds_one_button;
      MaterialButton bedsOneButton = ViewBindings.findChildViewById(rootView, id);
      if (bedsOneButton == null) {
        break missingId;
      }

      id = R.id.beds_studio_button;
      MaterialButton bedsStudioButton = ViewBindings.findChildViewById(rootView, id);
      if (bedsStudioButton == null) {
        break missingId;
      }

      id = R.id.beds_three_button;
      MaterialButton bedsThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (bedsThreeButton == null) {
        break missingId;
      }

      id = R.id.beds_title;
      TextView bedsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bedsTitle == null) {
        break missingId;
      }

      id = R.id.beds_two_button;
      MaterialButton bedsTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (bedsTwoButton == null) {
        break missingId;
      }

      id = R.id.commute_title;
      TextView commuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (commuteTitle == null) {
        break missingId;
      }

      id = R.id.commute_value;
      TextView commuteValue = ViewBindings.findChildViewById(rootView, id);
      if (commuteValue == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.location_value;
      TextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      id = R.id.move_in_date_title;
      TextView moveInDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (moveInDateTitle == null) {
        break missingId;
      }

      id = R.id.move_in_date_value;
      TextView moveInDateValue = ViewBindings.findChildViewById(rootView, id);
      if (moveInDateValue == null) {
        break missingId;
      }

      id = R.id.move_urgency_title;
      TextView moveUrgencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (moveUrgencyTitle == null) {
        break missingId;
      }

      id = R.id.move_urgency_value;
      TextView moveUrgencyValue = ViewBindings.findChildViewById(rootView, id);
      if (moveUrgencyValue == null) {
        break missingId;
      }

      id = R.id.pets_cats_button;
      MaterialButton petsCatsButton = ViewBindings.findChildViewById(rootView, id);
      if (petsCatsButton == null) {
        break missingId;
      }

      id = R.id.pets_dogs_button;
      MaterialButton petsDogsButton = ViewBindings.findChildViewById(rootView, id);
      if (petsDogsButton == null) {
        break missingId;
      }

      id = R.id.pets_title;
      TextView petsTitle = ViewBindings.findChildViewById(rootView, id);
      if (petsTitle == null) {
        break missingId;
      }

      id = R.id.price_slider;
      SeekBar priceSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceSlider == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups. A root of the wrong class still passes
      // every id check and then throws ClassCastException.
      return new PreferencesLayoutBinding((PreferencesLayout) rootView, airbnbFriendlyToggle, multiCity, amenitiesTitle,
          amenitiesValue, appBarLayout, bathsOneButton, bathsThreeButton, bathsTitle,
          bathsTwoButton, bedsOneButton, bedsStudioButton, bedsThreeButton, bedsTitle,
          bedsTwoButton, commuteTitle, commuteValue, doneButton, locationTitle, locationValue,
          moveInDateTitle, moveInDateValue, moveUrgencyTitle, moveUrgencyValue, petsCatsButton,
          petsDogsButton, petsTitle, priceSlider, priceTitle, priceValue, scrollView, toolbar);
    }
    // Turns the numeric id into its full resource name for the message. Example: if the layout has
    // airbnb_friendly_toggle but lacks multi_city, the second check breaks with id still set to
    // R.id.multi_city, and the message ends with <package>:id/multi_city.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no catch. A layout missing a
    // required view fails at binding time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
