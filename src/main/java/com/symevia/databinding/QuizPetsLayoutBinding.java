/*
 * Binds the pets quiz step to typed fields: a PetsLayout root with cat and dog TextView choices, a
 * header, a Next button, a back-arrow toolbar and a LinearLayout. inflate creates the tree and
 * hands it to bind. bind searches below the root for the six IDs in a fixed order and returns a
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * missing resource.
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
import com.symevia.ui.quiz.pets.PetsLayout;

public final class QuizPetsLayoutBinding implements ViewBinding {
  @NonNull
  private final PetsLayout rootView;

  @NonNull
  public final TextView catButton;

  @NonNull
  public final TextView dogButton;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Argument order must match this parameter list. catButton and dogButton share a type, so
   * swapping them would compile yet bind the wrong views.
   */
  private QuizPetsLayoutBinding(@NonNull PetsLayout rootView, @NonNull TextView catButton,
      @NonNull TextView dogButton, @NonNull LinearLayout firstContainer,
      @NonNull Button nextButton, @NonNull TextView quizHeader, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.catButton = catButton;
    this.dogButton = dogButton;
    this.firstContainer = firstContainer;
    this.nextButton = nextButton;
    this.quizHeader = quizHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PetsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizPetsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizPetsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater never attaches the root. addView
    // attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.quiz_pets_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizPetsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first in this order is reported; for instance,
    // cat_button is named before dog_button.
    missingId: {
      id = R.id.cat_button;
      TextView catButton = ViewBindings.findChildViewById(rootView, id);
      if (catButton == null) {
        break missingId;
      }

      id = R.id.dog_button;
      TextView dogButton = ViewBindings.findChildViewById(rootView, id);
      if (dogButton == null) {
        break missingId;
      }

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

      // The PetsLayout cast happens after all lookups, so missing children are reported before a
      // wrong root type causes ClassCastException.
      return new QuizPetsLayoutBinding((PetsLayout) rootView, catButton, dogButton, firstContainer,
          nextButton, quizHeader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
