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
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.tour.TourLayout;

/**
 * Binding for tour_layout. sentState and tourComposeState wrap the included layouts' own bindings
 * rather than plain views.
 */
public final class TourLayoutBinding implements ViewBinding {
  @NonNull
  private final TourLayout rootView;

  @NonNull
  public final IncludeSentStateBinding sentState;

  @NonNull
  public final BetterViewAnimator stateViewAnimator;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final IncludeTourRequestComposeStateBinding tourComposeState;

  private TourLayoutBinding(@NonNull TourLayout rootView,
      @NonNull IncludeSentStateBinding sentState,
      @NonNull BetterViewAnimator stateViewAnimator, @NonNull BackArrowToolbar toolbar,
      @NonNull IncludeTourRequestComposeStateBinding tourComposeState) {
    this.rootView = rootView;
    this.sentState = sentState;
    this.stateViewAnimator = stateViewAnimator;
    this.toolbar = toolbar;
    this.tourComposeState = tourComposeState;
  }

  @Override
  @NonNull
  public TourLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout params without adding the view. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.tour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.sent_state;
      // Lookups run in field order, so id always holds the first required view that is absent, and
      // only that one is reported.
      View sentState = ViewBindings.findChildViewById(rootView, id);
      if (sentState == null) {
        break missingId;
      }
      // Binding the include checks its own required children and can throw before the later ids
      // here are checked.
      IncludeSentStateBinding binding_sentState = IncludeSentStateBinding.bind(sentState);

      id = R.id.state_view_animator;
      BetterViewAnimator stateViewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (stateViewAnimator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tour_compose_state;
      View tourComposeState = ViewBindings.findChildViewById(rootView, id);
      if (tourComposeState == null) {
        break missingId;
      }
      IncludeTourRequestComposeStateBinding binding_tourComposeState = IncludeTourRequestComposeStateBinding.bind(tourComposeState);

      // The root cast runs only after every child is found. A root of the wrong type therefore
      // fails with ClassCastException, not the missing-id error.
      return new TourLayoutBinding((TourLayout) rootView, binding_sentState, stateViewAnimator,
          toolbar, binding_tourComposeState);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
