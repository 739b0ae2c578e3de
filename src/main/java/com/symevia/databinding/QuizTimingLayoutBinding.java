/*
 * Binds the views of the quiz_timing_layout resource, a calendar date picker, a next button, a
 * header and a toolbar, under a TimingLayout root. The inflate overloads hand the new view to
 * bind. bind looks up each child by id and either returns a binding with every field set or throws
 * a NullPointerException naming the first missing id.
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
import com.symevia.ui.quiz.timing.TimingLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * ViewBinding class for layout/quiz_timing_layout
 */
public final class QuizTimingLayoutBinding implements ViewBinding {
  /**
   * The layout root
   */
  @NonNull
  private final TimingLayout rootView;

  @NonNull
  public final MaterialCalendarView datePicker;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Private, so only bind creates instances, after all views have been found.
   */
  private QuizTimingLayoutBinding(@NonNull TimingLayout rootView,
      @NonNull MaterialCalendarView datePicker, @NonNull Button nextButton,
      @NonNull TextView quizHeader, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.nextButton = nextButton;
    this.quizHeader = quizHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TimingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizTimingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_* attributes on the XML root are ignored and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizTimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is added to parent by hand, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_timing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizTimingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id still set to that lookup, so the throw below reports
    // exactly that view; lookups after it are skipped.
    missingId: {
      id = R.id.date_picker;
      MaterialCalendarView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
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

      // A root that is not a TimingLayout fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new QuizTimingLayoutBinding((TimingLayout) rootView, datePicker, nextButton,
          quizHeader, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
