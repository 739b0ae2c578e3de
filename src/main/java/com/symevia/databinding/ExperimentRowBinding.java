/*
 * Binds the experiment_row layout, rooted at a CardView, into typed fields: eight TextViews and
 * one Spinner. inflate builds the tree and calls bind, which resolves the nine children in field
 * order and throws, naming the first ID that is absent.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class ExperimentRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView iteration;

  @NonNull
  public final TextView iterationTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView variation;

  @NonNull
  public final TextView variationTitle;

  /**
   * The only child that is not a TextView; its lookup is assigned to a Spinner.
   */
  @NonNull
  public final Spinner variations;

  private ExperimentRowBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView iteration, @NonNull TextView iterationTitle, @NonNull TextView name,
      @NonNull TextView status, @NonNull TextView statusTitle, @NonNull TextView variation,
      @NonNull TextView variationTitle, @NonNull Spinner variations) {
    this.rootView = rootView;
    this.description = description;
    this.iteration = iteration;
    this.iterationTitle = iterationTitle;
    this.name = name;
    this.status = status;
    this.statusTitle = statusTitle;
    this.variation = variation;
    this.variationTitle = variationTitle;
    this.variations = variations;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.experiment_row, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A lookup matches only the exact int, so each constant must equal the ID the inflated
      // layout gives that view, or the lookup returns null and throws.
      id = com.symevia.R.id.description;
      // The qualified com.symevia.R and the imported R name the same class, so both spellings read
      // the same constants.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.symevia.R.id.iteration;
      TextView iteration = ViewBindings.findChildViewById(rootView, id);
      if (iteration == null) {
        break missingId;
      }

      id = R.id.iteration_title;
      TextView iterationTitle = ViewBindings.findChildViewById(rootView, id);
      if (iterationTitle == null) {
        break missingId;
      }

      id = com.symevia.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.symevia.R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = com.symevia.R.id.variation;
      TextView variation = ViewBindings.findChildViewById(rootView, id);
      if (variation == null) {
        break missingId;
      }

      id = R.id.variation_title;
      TextView variationTitle = ViewBindings.findChildViewById(rootView, id);
      if (variationTitle == null) {
        break missingId;
      }

      id = com.symevia.R.id.variations;
      // Assigned to a Spinner, so a view of another class under variations throws
      // ClassCastException here rather than breaking out of the block.
      Spinner variations = ViewBindings.findChildViewById(rootView, id);
      if (variations == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type fails with a
      // ClassCastException after all nine children have been found.
      return new ExperimentRowBinding((CardView) rootView, description, iteration, iterationTitle,
          name, status, statusTitle, variation, variationTitle, variations);
    }
    // Converts the failing int ID into its resource name, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
