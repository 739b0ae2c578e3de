package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.tutorial.TutorialLayout;

/**
 * Binding for tutorial_layout. It has four included step layouts, each wrapped in its own binding,
 * and one BetterViewAnimator.
 */
public final class TutorialLayoutBinding implements ViewBinding {
  @NonNull
  private final TutorialLayout rootView;

  @NonNull
  public final IncludeStepFinishTutorialBinding includeStepFinishTutorial;

  @NonNull
  public final IncludeStepInterestCreationBinding includeStepInterestCreation;

  @NonNull
  public final IncludeStepIntroBinding includeStepIntro;

  @NonNull
  public final IncludeStepSideListBinding includeStepSideList;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private TutorialLayoutBinding(@NonNull TutorialLayout rootView,
      @NonNull IncludeStepFinishTutorialBinding includeStepFinishTutorial,
      @NonNull IncludeStepInterestCreationBinding includeStepInterestCreation,
      @NonNull IncludeStepIntroBinding includeStepIntro,
      @NonNull IncludeStepSideListBinding includeStepSideList,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.includeStepFinishTutorial = includeStepFinishTutorial;
    this.includeStepInterestCreation = includeStepInterestCreation;
    this.includeStepIntro = includeStepIntro;
    this.includeStepSideList = includeStepSideList;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public TutorialLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout params without adding the view. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.tutorial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_step_finish_tutorial;
      // Lookups run in field order, so id always holds the first required view that is absent. For
      // example, if both the intro and side-list includes are gone, only include_step_intro is
      // reported.
      View includeStepFinishTutorial = ViewBindings.findChildViewById(rootView, id);
      if (includeStepFinishTutorial == null) {
        break missingId;
      }
      // Each include's bind checks that layout's own required children. It can throw with an inner
      // id before the later ids here are checked.
      IncludeStepFinishTutorialBinding binding_includeStepFinishTutorial = IncludeStepFinishTutorialBinding.bind(includeStepFinishTutorial);

      id = R.id.include_step_interest_creation;
      View includeStepInterestCreation = ViewBindings.findChildViewById(rootView, id);
      if (includeStepInterestCreation == null) {
        break missingId;
      }
      IncludeStepInterestCreationBinding binding_includeStepInterestCreation = IncludeStepInterestCreationBinding.bind(includeStepInterestCreation);

      id = R.id.include_step_intro;
      View includeStepIntro = ViewBindings.findChildViewById(rootView, id);
      if (includeStepIntro == null) {
        break missingId;
      }
      IncludeStepIntroBinding binding_includeStepIntro = IncludeStepIntroBinding.bind(includeStepIntro);

      id = R.id.include_step_side_list;
      View includeStepSideList = ViewBindings.findChildViewById(rootView, id);
      if (includeStepSideList == null) {
        break missingId;
      }
      IncludeStepSideListBinding binding_includeStepSideList = IncludeStepSideListBinding.bind(includeStepSideList);

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root of the wrong type therefore
      // fails with ClassCastException, not the missing-id error.
      return new TutorialLayoutBinding((TutorialLayout) rootView, binding_includeStepFinishTutorial,
          binding_includeStepInterestCreation, binding_includeStepIntro, binding_includeStepSideList,
          viewAnimator);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
