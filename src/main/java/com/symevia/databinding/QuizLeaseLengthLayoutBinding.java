/*
 * Builds a typed holder for the views of the lease length quiz screen. The inflate methods turn
 * quiz_lease_length_layout into a view tree and pass its root to bind, which looks up five child
 * views by id and passes them with the root to the private constructor. bind throws on the first
 * id with no view, so every field of a returned binding is set, and getRoot returns the tree typed
 * as LeaseLengthLayout.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.timing.LeaseLengthLayout;

public final class QuizLeaseLengthLayoutBinding implements ViewBinding {
  /**
   * The root is cast to LeaseLengthLayout in bind, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LeaseLengthLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final TextView quizLeaseLengthSpinner;

  /**
   * Typed as plain View, so the lookup under spinner_underline accepts any view class.
   */
  @NonNull
  public final View spinnerUnderline;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Reached only from bind after all five lookups have succeeded.
   */
  private QuizLeaseLengthLayoutBinding(@NonNull LeaseLengthLayout rootView,
      @NonNull Button nextButton, @NonNull TextView quizHeader,
      @NonNull TextView quizLeaseLengthSpinner, @NonNull View spinnerUnderline,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.quizHeader = quizHeader;
    this.quizLeaseLengthSpinner = quizLeaseLengthSpinner;
    this.spinnerUnderline = spinnerUnderline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LeaseLengthLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLeaseLengthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLeaseLengthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching happens below, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.quiz_lease_length_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLeaseLengthLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first null, so if quiz_header and toolbar are
      // both absent, only quiz_header is reported.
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

      id = R.id.quiz_lease_length_spinner;
      // A view under quiz_lease_length_spinner that is not a TextView throws ClassCastException
      // here, not the missing-view error.
      TextView quizLeaseLengthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (quizLeaseLengthSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_underline;
      View spinnerUnderline = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new QuizLeaseLengthLayoutBinding((LeaseLengthLayout) rootView, nextButton, quizHeader,
          quizLeaseLengthSpinner, spinnerUnderline, toolbar);
    }
    // id holds the id of the lookup that returned null, and getResourceName gives its full name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
