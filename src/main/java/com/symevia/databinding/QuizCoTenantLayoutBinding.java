/*
 * Gives typed access to the views of the quiz_co_tenant_layout resource: a CoTenantLayout root
 * with a toolbar, a header, a next Button, a LinearLayout container and three TextViews named for
 * answer choices. Both inflate methods inflate that resource and end in bind, which also accepts a
 * root inflated by other code. bind finds all seven children before it builds the object, so any
 * binding that exists has every public field set. A missing child stops construction with a
 * NullPointerException that carries the view's resource name.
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
import com.symevia.ui.quiz.cotenant.CoTenantLayout;

public final class QuizCoTenantLayoutBinding implements ViewBinding {
  @NonNull
  private final CoTenantLayout rootView;

  @NonNull
  public final TextView buttonCosigner;

  @NonNull
  public final TextView buttonMe;

  @NonNull
  public final TextView buttonRoommates;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView quizHeader;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Only bind calls this private constructor, and it passes views it has already confirmed to be
   * non-null.
   */
  private QuizCoTenantLayoutBinding(@NonNull CoTenantLayout rootView,
      @NonNull TextView buttonCosigner, @NonNull TextView buttonMe,
      @NonNull TextView buttonRoommates, @NonNull LinearLayout firstContainer,
      @NonNull Button nextButton, @NonNull TextView quizHeader,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCosigner = buttonCosigner;
    this.buttonMe = buttonMe;
    this.buttonRoommates = buttonRoommates;
    this.firstContainer = firstContainer;
    this.nextButton = nextButton;
    this.quizHeader = quizHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoTenantLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static QuizCoTenantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView runs in that case. The
   * inflater is always told not to attach, so it returns the layout root itself, which is what
   * bind casts to CoTenantLayout.
   */
  @NonNull
  public static QuizCoTenantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_co_tenant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizCoTenantLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the constructor, and id still holds the identifier of the
    // lookup that failed. The ids are checked in alphabetical order: button_cosigner, button_me,
    // button_roommates, first_container, next_button, quiz_header, toolbar. With both
    // first_container and toolbar absent, the message names first_container.
    missingId: {
      id = R.id.button_cosigner;
      TextView buttonCosigner = ViewBindings.findChildViewById(rootView, id);
      if (buttonCosigner == null) {
        break missingId;
      }

      id = R.id.button_me;
      TextView buttonMe = ViewBindings.findChildViewById(rootView, id);
      if (buttonMe == null) {
        break missingId;
      }

      id = R.id.button_roommates;
      TextView buttonRoommates = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoommates == null) {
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

      // ClassCastException results if rootView is not a CoTenantLayout, even when all seven
      // children are present.
      return new QuizCoTenantLayoutBinding((CoTenantLayout) rootView, buttonCosigner, buttonMe,
          buttonRoommates, firstContainer, nextButton, quizHeader, toolbar);
    }
    // getResourceName gives the full name, for example "com.symevia:id/button_me".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
