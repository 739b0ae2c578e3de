/*
 * Builds a typed holder for the views of the city quiz screen. The inflate methods turn
 * quiz_location_city_layout into a view tree, and bind finds six child views by id under the root,
 * among them a FlexboxLayout, a CardView and a RelativeLayout, then calls the private constructor.
 * bind throws with the resource name of the first id that has no view, so a returned binding never
 * holds a null field. Callers use the public fields and getRoot, which returns the tree typed as
 * CityLayout.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.location.CityLayout;
import com.google.android.flexbox.FlexboxLayout;

public final class QuizLocationCityLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to CityLayout, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final CityLayout rootView;

  /**
   * The view class comes from the Flexbox library, so the layout must place that class under
   * cities_view or this lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout citiesView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final CardView locationSearchBar;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final TextView suggestedCitiesTitle;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Reached only from bind, after each of the six lookups has returned a view.
   */
  private QuizLocationCityLayoutBinding(@NonNull CityLayout rootView,
      @NonNull FlexboxLayout citiesView, @NonNull RelativeLayout loadingView,
      @NonNull CardView locationSearchBar, @NonNull TextView quizHeader,
      @NonNull TextView suggestedCitiesTitle, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.citiesView = citiesView;
    this.loadingView = loadingView;
    this.locationSearchBar = locationSearchBar;
    this.quizHeader = quizHeader;
    this.suggestedCitiesTitle = suggestedCitiesTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CityLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLocationCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLocationCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; the attach step below
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.quiz_location_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLocationCityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The six ids are checked in this order and the first null ends the block, so with
      // loading_view and toolbar both absent, the message names loading_view.
      id = R.id.cities_view;
      FlexboxLayout citiesView = ViewBindings.findChildViewById(rootView, id);
      if (citiesView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.location_search_bar;
      CardView locationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBar == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }

      id = R.id.suggested_cities_title;
      TextView suggestedCitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCitiesTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument is a view found above, so none is null.
      return new QuizLocationCityLayoutBinding((CityLayout) rootView, citiesView, loadingView,
          locationSearchBar, quizHeader, suggestedCitiesTitle, toolbar);
    }
    // Each step sets id before its lookup, so id here is the one that was not found, and
    // getResourceName turns it into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
