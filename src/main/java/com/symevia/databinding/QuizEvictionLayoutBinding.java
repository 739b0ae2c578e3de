/*
 * Builds a typed holder for the views of the eviction quiz screen. The inflate methods turn the
 * quiz_eviction_layout resource into a view tree and pass its root to bind. bind looks up six
 * child views by id and hands them, with the root, to the private constructor. Because bind throws
 * on the first absent id, a returned binding never has a null field, and callers can read the
 * public fields and getRoot right after either factory.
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
import com.symevia.ui.quiz.requirements.EvictionLayout;

public final class QuizEvictionLayoutBinding implements ViewBinding {
  /**
   * Typed as EvictionLayout because bind casts the given view to that class, so a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final EvictionLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final TextView yesButton;

  /**
   * Reached only from bind after all six lookups have returned non-null views.
   */
  private QuizEvictionLayoutBinding(@NonNull EvictionLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull Button nextButton,
      @NonNull TextView noButton, @NonNull TextView quizHeader,
      @NonNull BackArrowToolbar toolbar, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.nextButton = nextButton;
    this.noButton = noButton;
    this.quizHeader = quizHeader;
    this.toolbar = toolbar;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public EvictionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizEvictionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizEvictionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters that suit it;
    // attaching is left to the step below. Passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.quiz_eviction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizEvictionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first absent view is
      // reported: with next_button and yes_button both absent, the message names next_button.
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

      return new QuizEvictionLayoutBinding((EvictionLayout) rootView, firstContainer, nextButton,
          noButton, quizHeader, toolbar, yesButton);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
