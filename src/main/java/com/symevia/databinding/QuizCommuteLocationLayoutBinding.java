/*
 * Gives typed access to the views of the quiz_commute_location_layout resource. Its
 * CommuteLocationLayout root holds a toolbar, a header, a title, a skip Button, a CardView search
 * bar with its own TextView, and an AppCompatImageView. The two inflate methods inflate that
 * resource and pass the root to bind, which callers may also use on an existing root. bind finds
 * all seven children before building the object, so a binding's public fields are set whenever it
 * exists. The first child it cannot find aborts construction with a NullPointerException.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.commute.CommuteLocationLayout;

public final class QuizCommuteLocationLayoutBinding implements ViewBinding {
  /**
   * Typed as CommuteLocationLayout so that getRoot returns the custom layout directly.
   */
  @NonNull
  private final CommuteLocationLayout rootView;

  @NonNull
  public final CardView commuteSearchBar;

  @NonNull
  public final TextView commuteSearchBarText;

  @NonNull
  public final AppCompatImageView mapView;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Private; bind is the only code that creates instances, and it passes only views it has found.
   */
  private QuizCommuteLocationLayoutBinding(@NonNull CommuteLocationLayout rootView,
      @NonNull CardView commuteSearchBar, @NonNull TextView commuteSearchBarText,
      @NonNull AppCompatImageView mapView, @NonNull TextView quizHeader,
      @NonNull Button skipButton, @NonNull TextView titleText, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.commuteSearchBar = commuteSearchBar;
    this.commuteSearchBarText = commuteSearchBarText;
    this.mapView = mapView;
    this.quizHeader = quizHeader;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CommuteLocationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizCommuteLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is then called on it. The
   * inflater is never asked to attach, which keeps its return value the layout root that bind
   * casts, rather than parent.
   */
  @NonNull
  public static QuizCommuteLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_commute_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizCommuteLocationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so when a break leaves the block it identifies the absent
    // view. The order is alphabetical by id name: commute_search_bar first, toolbar last. If both
    // map_view and title_text are absent, only map_view is named.
    missingId: {
      id = R.id.commute_search_bar;
      CardView commuteSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (commuteSearchBar == null) {
        break missingId;
      }

      id = R.id.commute_search_bar_text;
      TextView commuteSearchBarText = ViewBindings.findChildViewById(rootView, id);
      if (commuteSearchBarText == null) {
        break missingId;
      }

      id = R.id.map_view;
      AppCompatImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CommuteLocationLayout; this cast happens
      // only after all seven lookups have succeeded.
      return new QuizCommuteLocationLayoutBinding((CommuteLocationLayout) rootView,
          commuteSearchBar, commuteSearchBarText, mapView, quizHeader, skipButton, titleText,
          toolbar);
    }
    // With skip_button absent, the message ends in "com.symevia:id/skip_button". Views
    // checked after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
