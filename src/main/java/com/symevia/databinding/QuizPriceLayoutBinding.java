/*
 * Binds the price quiz step to typed fields: a PriceLayout root with a SeekBar slider, a TextView
 * for the price, a header, a Next button, a back-arrow toolbar and a LinearLayout. inflate creates
 * the layout tree and delegates to bind. bind looks up the six child IDs in order and either
 * builds a binding holding all of them or throws with the resource name of the first one it cannot
 * find.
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
import com.symevia.ui.quiz.price.PriceLayout;

public final class QuizPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final PriceLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView quizHeader;

  /**
   * Exposed as the framework SeekBar, so its range and progress are read and set through SeekBar
   * methods on this field.
   */
  @NonNull
  public final SeekBar slider;

  @NonNull
  public final BackArrowToolbar toolbar;

  private QuizPriceLayoutBinding(@NonNull PriceLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull Button nextButton,
      @NonNull TextView priceTextView, @NonNull TextView quizHeader, @NonNull SeekBar slider,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.nextButton = nextButton;
    this.priceTextView = priceTextView;
    this.quizHeader = quizHeader;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PriceLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters and attached separately. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.quiz_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break carries the missing ID to the message.
    // For example, if first_container and next_button exist but price_text_view does not, the
    // message names price_text_view.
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

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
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

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to PriceLayout only after all six lookups, so a wrong root type surfaces
      // only when every child exists.
      return new QuizPriceLayoutBinding((PriceLayout) rootView, firstContainer, nextButton,
          priceTextView, quizHeader, slider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
