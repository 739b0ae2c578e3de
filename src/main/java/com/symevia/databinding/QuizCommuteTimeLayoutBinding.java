/*
 * Gives typed access to the views of the quiz_commute_time_layout resource. Its CommuteTimeLayout
 * root holds a toolbar, a header, a next Button, a LinearLayout container, a Google Maps MapView,
 * a SeekBar and a TextView. Both inflate methods inflate that resource and pass the root to bind,
 * which also accepts a root inflated by other code. bind resolves all seven children first and
 * builds the object only if every one was found. A missing child ends construction with a
 * NullPointerException naming it.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.commute.CommuteTimeLayout;
import com.google.android.gms.maps.MapView;

public final class QuizCommuteTimeLayoutBinding implements ViewBinding {
  /**
   * Typed as CommuteTimeLayout, so getRoot gives callers the custom layout with no cast.
   */
  @NonNull
  private final CommuteTimeLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final MapView map;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Private, so the only instances are those bind builds from views it has already found.
   */
  private QuizCommuteTimeLayoutBinding(@NonNull CommuteTimeLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull MapView map, @NonNull Button nextButton,
      @NonNull TextView quizHeader, @NonNull SeekBar slider, @NonNull TextView timeTextView,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.map = map;
    this.nextButton = nextButton;
    this.quizHeader = quizHeader;
    this.slider = slider;
    this.timeTextView = timeTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CommuteTimeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizCommuteTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it. The inflater
   * always gets false, so it returns the layout root, which bind casts, instead of parent.
   */
  @NonNull
  public static QuizCommuteTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_commute_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizCommuteTimeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. Ids are
    // checked alphabetically: first_container, map, next_button, quiz_header, slider,
    // time_text_view, toolbar. If map and toolbar are both absent, the message names map only.
    missingId: {
      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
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

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a CommuteTimeLayout; this cast runs only
      // once all seven lookups have passed.
      return new QuizCommuteTimeLayoutBinding((CommuteTimeLayout) rootView, firstContainer, map,
          nextButton, quizHeader, slider, timeTextView, toolbar);
    }
    // A missing slider produces "Missing required view with ID: com.symevia:id/slider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
