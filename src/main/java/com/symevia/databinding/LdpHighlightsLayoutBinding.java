/*
 * Binds the 13 required children of the ldp_highlights_layout resource into typed, final fields
 * and exposes the root as an LdpHighlightsLayout. The inflate overloads create the layout and pass
 * its root to bind, which can also wrap a view inflated elsewhere. Lookups run in a fixed order,
 * and the first missing id aborts with a NullPointerException naming that resource.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpHighlightsLayout;

public final class LdpHighlightsLayoutBinding implements ViewBinding {
  @NonNull
  private final LdpHighlightsLayout rootView;

  @NonNull
  public final TextView amenitiesText;

  @NonNull
  public final TextView amenitiesTitle;

  @NonNull
  public final TextView availabilityText;

  @NonNull
  public final TextView availabilityTitle;

  @NonNull
  public final TextView commuteText;

  @NonNull
  public final TextView commuteTitle;

  /**
   * divider is held as a plain View and guideline as a ConstraintLayout Guideline, so only these
   * two are not TextView; bind casts each lookup result to these declared types.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  /**
   * moveInText resolves move_in_text, the same id LdpDetailsLayoutBinding uses, but only among the
   * children of the root given to this binding's bind.
   */
  @NonNull
  public final TextView moveInText;

  @NonNull
  public final TextView moveInTitle;

  @NonNull
  public final TextView petsText;

  @NonNull
  public final TextView petsTitle;

  @NonNull
  public final TextView title;

  private LdpHighlightsLayoutBinding(@NonNull LdpHighlightsLayout rootView,
      @NonNull TextView amenitiesText, @NonNull TextView amenitiesTitle,
      @NonNull TextView availabilityText, @NonNull TextView availabilityTitle,
      @NonNull TextView commuteText, @NonNull TextView commuteTitle, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull TextView moveInText, @NonNull TextView moveInTitle,
      @NonNull TextView petsText, @NonNull TextView petsTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.amenitiesText = amenitiesText;
    this.amenitiesTitle = amenitiesTitle;
    this.availabilityText = availabilityText;
    this.availabilityTitle = availabilityTitle;
    this.commuteText = commuteText;
    this.commuteTitle = commuteTitle;
    this.divider = divider;
    this.guideline = guideline;
    this.moveInText = moveInText;
    this.moveInTitle = moveInTitle;
    this.petsText = petsText;
    this.petsTitle = petsTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LdpHighlightsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpHighlightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpHighlightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachment happens below with addView.
    // The method therefore always returns the inflated root itself, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ldp_highlights_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpHighlightsLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is set before each lookup, so a null result, which breaks out of the block, leaves the
    // failing resource in id. If title is absent and the other twelve are present, the message
    // names title, the last id in the sequence.
    missingId: {
      id = R.id.amenities_text;
      TextView amenitiesText = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesText == null) {
        break missingId;
      }

      id = R.id.amenities_title;
      TextView amenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesTitle == null) {
        break missingId;
      }

      id = R.id.availability_text;
      TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      id = R.id.availability_title;
      TextView availabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTitle == null) {
        break missingId;
      }

      id = R.id.commute_text;
      TextView commuteText = ViewBindings.findChildViewById(rootView, id);
      if (commuteText == null) {
        break missingId;
      }

      id = R.id.commute_title;
      TextView commuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (commuteTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.move_in_text;
      TextView moveInText = ViewBindings.findChildViewById(rootView, id);
      if (moveInText == null) {
        break missingId;
      }

      id = R.id.move_in_title;
      TextView moveInTitle = ViewBindings.findChildViewById(rootView, id);
      if (moveInTitle == null) {
        break missingId;
      }

      id = R.id.pets_text;
      TextView petsText = ViewBindings.findChildViewById(rootView, id);
      if (petsText == null) {
        break missingId;
      }

      id = R.id.pets_title;
      TextView petsTitle = ViewBindings.findChildViewById(rootView, id);
      if (petsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed. The cast throws ClassCastException if the root is
      // not an LdpHighlightsLayout, and because the arguments are positional, their order must
      // match the constructor's.
      return new LdpHighlightsLayoutBinding((LdpHighlightsLayout) rootView, amenitiesText,
          amenitiesTitle, availabilityText, availabilityTitle, commuteText, commuteTitle, divider,
          guideline, moveInText, moveInTitle, petsText, petsTitle, title);
    }
    // getResourceName turns the leftover id into the full resource name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
