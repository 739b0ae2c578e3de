/*
 * Binds the quiz_commute_layout resource, whose root is itself a CommuteQuizLayout. No children
 * are looked up, and both rootView and commutePager hold the same view object, so getRoot and
 * commutePager return one instance.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symevia.R;
import com.symevia.ui.quiz.commute.CommuteQuizLayout;

public final class QuizCommuteLayoutBinding implements ViewBinding {
  @NonNull
  private final CommuteQuizLayout rootView;

  @NonNull
  public final CommuteQuizLayout commutePager;

  private QuizCommuteLayoutBinding(@NonNull CommuteQuizLayout rootView,
      @NonNull CommuteQuizLayout commutePager) {
    this.rootView = rootView;
    this.commutePager = commutePager;
  }

  @Override
  @NonNull
  public CommuteQuizLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizCommuteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException when attachToParent is true and parent is null. The root is added
   * by hand so the inflater returns it rather than parent.
   */
  @NonNull
  public static QuizCommuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_commute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizCommuteLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, since no child lookup would otherwise fail on a null root; it gives a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is not a CommuteQuizLayout.
    CommuteQuizLayout commutePager = (CommuteQuizLayout) rootView;
    return new QuizCommuteLayoutBinding((CommuteQuizLayout) rootView, commutePager);
  }
}
