/*
 * View binding for the add-location layout. inflate expands the layout resource, and bind looks up
 * the two required children by id, wrapping the location quiz subview in its own nested binding.
 * bind throws unless the root is an AddLocationLayout and both children exist, so a caller holding
 * a binding can use every field without null checks.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.profile.location.AddLocationLayout;

public final class AddLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final AddLocationLayout rootView;

  @NonNull
  public final QuizLocationQuizLayoutBinding locationQuizLayout;

  @NonNull
  public final ContentLoadingRelativeLayout patchPreferencesLoadingView;

  private AddLocationLayoutBinding(@NonNull AddLocationLayout rootView,
      @NonNull QuizLocationQuizLayoutBinding locationQuizLayout,
      @NonNull ContentLoadingRelativeLayout patchPreferencesLoadingView) {
    this.rootView = rootView;
    this.locationQuizLayout = locationQuizLayout;
    this.patchPreferencesLoadingView = patchPreferencesLoadingView;
  }

  @Override
  @NonNull
  public AddLocationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which bind
    // needs. Attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.add_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLocationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The block ends in a return on success, so the code after it runs only after a break.
    missingId: {
      id = R.id.location_quiz_layout;
      View locationQuizLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationQuizLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the loading view is
      // checked.
      QuizLocationQuizLayoutBinding binding_locationQuizLayout = QuizLocationQuizLayoutBinding.bind(locationQuizLayout);

      id = R.id.patch_preferences_loading_view;
      ContentLoadingRelativeLayout patchPreferencesLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (patchPreferencesLoadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not an AddLocationLayout.
      return new AddLocationLayoutBinding((AddLocationLayout) rootView, binding_locationQuizLayout,
          patchPreferencesLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
