/*
 * Wraps the quiz_layout tree, whose root is itself the quiz pager, in a typed holder. inflate
 * creates the tree and bind casts the root to QuizLayout; it looks up no child views.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symevia.R;
import com.symevia.ui.quiz.QuizLayout;

public final class QuizLayoutBinding implements ViewBinding {
  @NonNull
  private final QuizLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final QuizLayout quizPager;

  private QuizLayoutBinding(@NonNull QuizLayout rootView, @NonNull QuizLayout quizPager) {
    this.rootView = rootView;
    this.quizPager = quizPager;
  }

  @Override
  @NonNull
  public QuizLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.quiz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLayoutBinding bind(@NonNull View rootView) {
    // Gives an explicit error message when a null root is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a QuizLayout fails here with ClassCastException.
    QuizLayout quizPager = (QuizLayout) rootView;

    return new QuizLayoutBinding((QuizLayout) rootView, quizPager);
  }
}
