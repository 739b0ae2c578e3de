/*
 * Turns the include_sent_state layout into typed references: a ConstraintLayout root holding a
 * Lottie check-mark animation and two text views. Both inflate overloads inflate the layout and
 * pass the root to bind, which is also the entry point for a view tree that already exists. bind
 * is the sole caller of the private constructor, so every field is non-null once an instance
 * exists.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.symevia.R;

public final class IncludeSentStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView checkMark;

  @NonNull
  public final TextView sentSubtitle;

  @NonNull
  public final TextView sentTitle;

  private IncludeSentStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView checkMark, @NonNull TextView sentSubtitle,
      @NonNull TextView sentTitle) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.sentSubtitle = sentSubtitle;
    this.sentTitle = sentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.include_sent_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSentStateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so breaking out leaves id naming the first missing
    // view; for example, if only sent_subtitle is absent, the message names sent_subtitle.
    missingId: {
      id = R.id.check_mark;
      LottieAnimationView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.sent_subtitle;
      TextView sentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sentSubtitle == null) {
        break missingId;
      }

      id = R.id.sent_title;
      TextView sentTitle = ViewBindings.findChildViewById(rootView, id);
      if (sentTitle == null) {
        break missingId;
      }

      return new IncludeSentStateBinding((ConstraintLayout) rootView, checkMark, sentSubtitle,
          sentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
