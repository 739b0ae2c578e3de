/*
 * Binds the location search screen, whose LocationSearchLayout root holds a navigation button, a
 * text field, a result list and a toolbar. inflate builds the tree from its layout resource and
 * passes it to bind. bind looks up the four children in order and returns a binding only when all
 * exist; otherwise it throws with the first missing ID's resource name.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.quiz.location.LocationSearchLayout;

public final class QuizLocationSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LocationSearchLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationBtn;

  @NonNull
  public final EditText quizLocationSearch;

  @NonNull
  public final RecyclerView quizLocationSearchList;

  /**
   * This is the AppCompat Toolbar, unlike the BackArrowToolbar held by the other quiz bindings
   * here, so the available toolbar methods differ between screens.
   */
  @NonNull
  public final Toolbar toolbar;

  private QuizLocationSearchLayoutBinding(@NonNull LocationSearchLayout rootView,
      @NonNull AppCompatImageButton navigationBtn, @NonNull EditText quizLocationSearch,
      @NonNull RecyclerView quizLocationSearchList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navigationBtn = navigationBtn;
    this.quizLocationSearch = quizLocationSearch;
    this.quizLocationSearchList = quizLocationSearchList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LocationSearchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLocationSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLocationSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached. Attaching happens only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.quiz_location_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLocationSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed view. For
    // example, if navigation_btn exists but the text field does not, the message names
    // quiz_location_search.
    missingId: {
      id = R.id.navigation_btn;
      AppCompatImageButton navigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.quiz_location_search;
      EditText quizLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (quizLocationSearch == null) {
        break missingId;
      }

      id = R.id.quiz_location_search_list;
      RecyclerView quizLocationSearchList = ViewBindings.findChildViewById(rootView, id);
      if (quizLocationSearchList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LocationSearchLayout comes last, so a root of another type fails with
      // ClassCastException only after all four children are found.
      return new QuizLocationSearchLayoutBinding((LocationSearchLayout) rootView, navigationBtn,
          quizLocationSearch, quizLocationSearchList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
