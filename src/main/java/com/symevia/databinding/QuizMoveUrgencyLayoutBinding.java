/*
 * Binds the move-urgency quiz step to typed fields: four TextView choices, a header, a Next
 * button, a back-arrow toolbar and a LinearLayout, all under a MoveUrgencyLayout root. inflate
 * creates the tree and delegates to bind. bind checks eight IDs in a fixed order and either
 * returns a fully populated binding or throws with the first absent ID's resource name. Binding
 * the same tree twice yields two objects that refer to the same views.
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
import com.symevia.ui.quiz.timing.MoveUrgencyLayout;

public final class QuizMoveUrgencyLayoutBinding implements ViewBinding {
  @NonNull
  private final MoveUrgencyLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  /**
   * gottaMoveButton, justLookingButton, needToMoveButton and wantToMoveButton are typed as
   * TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView gottaMoveButton;

  @NonNull
  public final TextView justLookingButton;

  @NonNull
  public final TextView needToMoveButton;

  /**
   * Typed as the framework Button here, whereas the neighborhoods binding exposes nextButton as
   * MaterialButton.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final TextView wantToMoveButton;

  /**
   * Parameters follow the fields' alphabetical order, and bind must pass its arguments in exactly
   * that order. Swapping two TextView arguments would still compile but bind the wrong views.
   */
  private QuizMoveUrgencyLayoutBinding(@NonNull MoveUrgencyLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull TextView gottaMoveButton,
      @NonNull TextView justLookingButton, @NonNull TextView needToMoveButton,
      @NonNull Button nextButton, @NonNull TextView quizHeader, @NonNull BackArrowToolbar toolbar,
      @NonNull TextView wantToMoveButton) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.gottaMoveButton = gottaMoveButton;
    this.justLookingButton = justLookingButton;
    this.needToMoveButton = needToMoveButton;
    this.nextButton = nextButton;
    this.quizHeader = quizHeader;
    this.toolbar = toolbar;
    this.wantToMoveButton = wantToMoveButton;
  }

  @Override
  @NonNull
  public MoveUrgencyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizMoveUrgencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizMoveUrgencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout parameters without attaching. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.quiz_move_urgency_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizMoveUrgencyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its search, so the error path can name it. For example, with
    // first_container present but gotta_move_button absent, the message names gotta_move_button.
    missingId: {
      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.gotta_move_button;
      TextView gottaMoveButton = ViewBindings.findChildViewById(rootView, id);
      if (gottaMoveButton == null) {
        break missingId;
      }

      id = R.id.just_looking_button;
      TextView justLookingButton = ViewBindings.findChildViewById(rootView, id);
      if (justLookingButton == null) {
        break missingId;
      }

      id = R.id.need_to_move_button;
      TextView needToMoveButton = ViewBindings.findChildViewById(rootView, id);
      if (needToMoveButton == null) {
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

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.want_to_move_button;
      TextView wantToMoveButton = ViewBindings.findChildViewById(rootView, id);
      if (wantToMoveButton == null) {
        break missingId;
      }

      // The root cast runs last, after all eight lookups succeed.
      return new QuizMoveUrgencyLayoutBinding((MoveUrgencyLayout) rootView, firstContainer,
          gottaMoveButton, justLookingButton, needToMoveButton, nextButton, quizHeader, toolbar,
          wantToMoveButton);
    }
    // This line is reached only through a break, so id here is always one for which
    // findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
