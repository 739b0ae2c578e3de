/*
 * Binds a FloorPlanRow root to its eleven required children: four text fields, two icons, three
 * guidelines, a name text and a divider. It also exposes the root itself a second time as rowView.
 * bind looks the children up one id at a time and reports the first one absent by resource name.
 * Once all are found it casts the root and hands every reference to the private constructor, so a
 * binding never exists with a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.floorplan.FloorPlanRow;

public final class FloorPlanRowBinding implements ViewBinding {
  @NonNull
  private final FloorPlanRow rootView;

  @NonNull
  public final TextView nameText;

  /**
   * The three Guideline fields are ConstraintLayout helpers, resolved like any other child, and
   * they must be present too.
   */
  @NonNull
  public final Guideline startGuide;

  /**
   * Typed as a plain View, so any view class with the id divider satisfies this lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconOne;

  /**
   * Bound to the view with the id icon, while iconOne uses icon_one.
   */
  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sqftText;

  @NonNull
  public final TextView bedsText;

  /**
   * Bound to the view with the id min_label.
   */
  @NonNull
  public final TextView bathsText;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final FloorPlanRow rowView;

  private FloorPlanRowBinding(@NonNull FloorPlanRow rootView, @NonNull TextView nameText,
      @NonNull Guideline startGuide, @NonNull View divider, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull Guideline endGuide,
      @NonNull Guideline topGuide, @NonNull TextView priceText, @NonNull TextView sqftText,
      @NonNull TextView bedsText, @NonNull TextView bathsText, @NonNull FloorPlanRow rowView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.startGuide = startGuide;
    this.divider = divider;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.endGuide = endGuide;
    this.topGuide = topGuide;
    this.priceText = priceText;
    this.sqftText = sqftText;
    this.bedsText = bedsText;
    this.bathsText = bathsText;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public FloorPlanRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorPlanRowBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // If the root is not a ViewGroup, every lookup yields null and the message names name_text,
    // the first id tried.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_one;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sqft_text;
      TextView sqftText = ViewBindings.findChildViewById(rootView, id);
      if (sqftText == null) {
        break missingId;
      }

      id = R.id.beds_text;
      TextView bedsText = ViewBindings.findChildViewById(rootView, id);
      if (bedsText == null) {
        break missingId;
      }

      id = R.id.min_label;
      TextView bathsText = ViewBindings.findChildViewById(rootView, id);
      if (bathsText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children and their subtrees and would not return the root itself.
      FloorPlanRow rowView = (FloorPlanRow) rootView;

      // The same cast supplies both of the first and last arguments, so rootView and rowView
      // always refer to one instance.
      return new FloorPlanRowBinding((FloorPlanRow) rootView, nameText, startGuide, divider,
          iconOne, iconTwo, endGuide, topGuide, priceText, sqftText, bedsText, bathsText, rowView);
    }
    // Resolves the failing id to its full resource name, so a missing beds_text is reported by
    // that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
