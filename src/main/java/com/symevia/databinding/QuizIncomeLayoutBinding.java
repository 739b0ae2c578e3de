/*
 * Builds a typed holder for the views of the income quiz screen. The inflate methods turn
 * quiz_income_layout into a view tree, and bind finds eight child views by id under that root
 * before calling the private constructor. A lookup that returns null makes bind throw with the
 * absent id's resource name, so a returned binding never holds a null field. Callers use the
 * public fields and getRoot, which returns the tree typed as IncomeLayout.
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
import com.symevia.ui.quiz.requirements.IncomeLayout;

public final class QuizIncomeLayoutBinding implements ViewBinding {
  /**
   * Holds the root cast to IncomeLayout in bind; any other root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final IncomeLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final TextView quizIncomeSpinner;

  @NonNull
  public final TextView quizIncomeSubheader;

  /**
   * Declared as a plain View, so any class of view under spinner_underline is accepted.
   */
  @NonNull
  public final View spinnerUnderline;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final TextView yesButton;

  /**
   * Only bind calls this, once all eight views have been found.
   */
  private QuizIncomeLayoutBinding(@NonNull IncomeLayout rootView, @NonNull Button nextButton,
      @NonNull TextView noButton, @NonNull TextView quizHeader,
      @NonNull TextView quizIncomeSpinner, @NonNull TextView quizIncomeSubheader,
      @NonNull View spinnerUnderline, @NonNull BackArrowToolbar toolbar,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.noButton = noButton;
    this.quizHeader = quizHeader;
    this.quizIncomeSpinner = quizIncomeSpinner;
    this.quizIncomeSubheader = quizIncomeSubheader;
    this.spinnerUnderline = spinnerUnderline;
    this.toolbar = toolbar;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public IncomeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is left detached and has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching is done by the step
    // below; attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.quiz_income_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizIncomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The eight ids are tried in this order and the first null ends the block, so with both
      // quiz_header and yes_button absent the message names quiz_header.
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.no_button;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }

      id = R.id.quiz_income_spinner;
      // The view under quiz_income_spinner must be a TextView or a subclass of it, or this
      // assignment throws ClassCastException instead of the missing-view message.
      TextView quizIncomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (quizIncomeSpinner == null) {
        break missingId;
      }

      id = R.id.quiz_income_subheader;
      TextView quizIncomeSubheader = ViewBindings.findChildViewById(rootView, id);
      if (quizIncomeSubheader == null) {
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

      id = R.id.yes_button;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Each argument comes from a lookup above that returned non-null.
      return new QuizIncomeLayoutBinding((IncomeLayout) rootView, nextButton, noButton, quizHeader,
          quizIncomeSpinner, quizIncomeSubheader, spinnerUnderline, toolbar, yesButton);
    }
    // id was written just before the lookup that failed, so getResourceName yields that view's
    // full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
