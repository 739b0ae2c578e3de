/*
 * Gives typed access to the views of the quiz_bedrooms_layout resource: a BedroomsLayout root with
 * a toolbar, a next Button, two LinearLayout containers and five TextViews, one of them the quiz
 * header. Callers use either inflate method, which inflates the resource and hands the root to
 * bind, or call bind directly on a root inflated elsewhere. bind resolves all nine children before
 * constructing the object, so every public field of an existing binding refers to a found view,
 * and a missing one stops construction with a NullPointerException.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.bedrooms.BedroomsLayout;

public final class QuizBedroomsLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as BedroomsLayout, so getRoot hands callers the custom layout without a
   * cast on their side.
   */
  @NonNull
  private final BedroomsLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView oneBedButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView studioButton;

  @NonNull
  public final TextView threeBedButton;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final TextView twoBedButton;

  /**
   * Private, so bind is the only caller; it stores the nine views in the order bind found them and
   * checks none of them.
   */
  private QuizBedroomsLayoutBinding(@NonNull BedroomsLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull Button nextButton,
      @NonNull TextView oneBedButton, @NonNull TextView quizHeader,
      @NonNull LinearLayout secondContainer, @NonNull TextView studioButton,
      @NonNull TextView threeBedButton, @NonNull BackArrowToolbar toolbar,
      @NonNull TextView twoBedButton) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.nextButton = nextButton;
    this.oneBedButton = oneBedButton;
    this.quizHeader = quizHeader;
    this.secondContainer = secondContainer;
    this.studioButton = studioButton;
    this.threeBedButton = threeBedButton;
    this.toolbar = toolbar;
    this.twoBedButton = twoBedButton;
  }

  @Override
  @NonNull
  public BedroomsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static QuizBedroomsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. Passing false to the inflater keeps its return value the layout root instead of
   * parent, so bind receives the view it expects to cast, while parent can still be used to build
   * layout params.
   */
  @NonNull
  public static QuizBedroomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_bedrooms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizBedroomsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was absent.
    // Lookups run in alphabetical order of id name. If both quiz_header and toolbar are missing,
    // only quiz_header is reported.
    missingId: {
      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.one_bed_button;
      TextView oneBedButton = ViewBindings.findChildViewById(rootView, id);
      if (oneBedButton == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.studio_button;
      TextView studioButton = ViewBindings.findChildViewById(rootView, id);
      if (studioButton == null) {
        break missingId;
      }

      id = R.id.three_bed_button;
      TextView threeBedButton = ViewBindings.findChildViewById(rootView, id);
      if (threeBedButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two_bed_button;
      TextView twoBedButton = ViewBindings.findChildViewById(rootView, id);
      if (twoBedButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a BedroomsLayout, and it runs only
      // after all nine lookups succeeded.
      return new QuizBedroomsLayoutBinding((BedroomsLayout) rootView, firstContainer, nextButton,
          oneBedButton, quizHeader, secondContainer, studioButton, threeBedButton, toolbar,
          twoBedButton);
    }
    // A missing next_button yields a message such as "Missing required view with ID:
    // com.symevia:id/next_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
