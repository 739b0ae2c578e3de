/*
 * Binds the include_tour_request_compose_state layout: a ConstraintLayout root with date and time
 * RecyclerViews, a message EditText, three MaterialButtons, two titles and a nested included
 * layout. inflate inflates the layout and hands the root to bind. bind resolves nine children in
 * order, wraps the disclaimer_view child in its own IncludeDisclaimerRedCardLayoutBinding, and
 * only then constructs this object. A child missing from the tree stops bind with a
 * NullPointerException naming it.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeTourRequestComposeStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addTimeslotsButton;

  @NonNull
  public final RecyclerView datePicker;

  /**
   * A binding rather than a View, built by passing the view found under disclaimer_view to that
   * binding's bind.
   */
  @NonNull
  public final IncludeDisclaimerRedCardLayoutBinding disclaimerView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final MaterialButton nevermindButton;

  @NonNull
  public final MaterialButton requestTourButton;

  @NonNull
  public final RecyclerView timePicker;

  @NonNull
  public final TextView tourDateTitle;

  @NonNull
  public final TextView tourTimeTitle;

  private IncludeTourRequestComposeStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addTimeslotsButton, @NonNull RecyclerView datePicker,
      @NonNull IncludeDisclaimerRedCardLayoutBinding disclaimerView,
      @NonNull EditText messageEditText, @NonNull MaterialButton nevermindButton,
      @NonNull MaterialButton requestTourButton, @NonNull RecyclerView timePicker,
      @NonNull TextView tourDateTitle, @NonNull TextView tourTimeTitle) {
    this.rootView = rootView;
    this.addTimeslotsButton = addTimeslotsButton;
    this.datePicker = datePicker;
    this.disclaimerView = disclaimerView;
    this.messageEditText = messageEditText;
    this.nevermindButton = nevermindButton;
    this.requestTourButton = requestTourButton;
    this.timePicker = timePicker;
    this.tourDateTitle = tourDateTitle;
    this.tourTimeTitle = tourTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTourRequestComposeStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTourRequestComposeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_tour_request_compose_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTourRequestComposeStateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches; a null result breaks here to the throw with id still
    // naming that child, for example time_picker if only the time list is missing.
    missingId: {
      id = R.id.add_timeslots_button;
      MaterialButton addTimeslotsButton = ViewBindings.findChildViewById(rootView, id);
      if (addTimeslotsButton == null) {
        break missingId;
      }

      id = R.id.date_picker;
      RecyclerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.disclaimer_view;
      // Fetched as a plain View and passed whole to the nested binding's bind.
      View disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method even when a later child would also be missing; message_edit_text and the rest are
      // checked only after it returns.
      IncludeDisclaimerRedCardLayoutBinding binding_disclaimerView = IncludeDisclaimerRedCardLayoutBinding.bind(disclaimerView);

      id = R.id.message_edit_text;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.nevermind_button;
      MaterialButton nevermindButton = ViewBindings.findChildViewById(rootView, id);
      if (nevermindButton == null) {
        break missingId;
      }

      id = R.id.request_tour_button;
      MaterialButton requestTourButton = ViewBindings.findChildViewById(rootView, id);
      if (requestTourButton == null) {
        break missingId;
      }

      id = R.id.time_picker;
      RecyclerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tour_date_title;
      TextView tourDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourDateTitle == null) {
        break missingId;
      }

      id = R.id.tour_time_title;
      TextView tourTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourTimeTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new IncludeTourRequestComposeStateBinding((ConstraintLayout) rootView,
          addTimeslotsButton, datePicker, binding_disclaimerView, messageEditText, nevermindButton,
          requestTourButton, timePicker, tourDateTitle, tourTimeTitle);
    }
    // The resource name lookup goes through the root's resources and produces a message such as
    // one ending in id/date_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
