/*
 * Binds the include_step_intro layout, a ConstraintLayout root with title and subtitle text views,
 * to typed fields. inflate delegates to bind, which checks that both children exist before
 * constructing, and the root is exposed both through getRoot and as stepIntro.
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

import com.symevia.R;

public final class IncludeStepIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introSubtitle;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final ConstraintLayout stepIntro;

  private IncludeStepIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introSubtitle, @NonNull TextView introTitle,
      @NonNull ConstraintLayout stepIntro) {
    this.rootView = rootView;
    this.introSubtitle = introSubtitle;
    this.introTitle = introTitle;
    this.stepIntro = stepIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStepIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStepIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_step_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStepIntroBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and leaves id set to whichever of intro_subtitle
    // or intro_title was not found, with subtitle checked first.
    missingId: {
      id = R.id.intro_subtitle;
      TextView introSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (introSubtitle == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // stepIntro is the root view itself, since the child lookup never matches the root; a root
      // that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout stepIntro = (ConstraintLayout) rootView;

      return new IncludeStepIntroBinding((ConstraintLayout) rootView, introSubtitle,
          introTitle, stepIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
