/*
 * Gathers the nine required children of a BedroomsLayout into public final fields in one pass.
 * bind looks up each id under the root in a fixed sequence and casts the view to its field type.
 * It jumps to a shared throw at the first null. The private constructor runs only when all nine
 * views are found, and it receives them in lookup order. Several fields are named apart from their
 * ids; for example, titleText holds the one_bed_button view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.bedrooms.BedroomsLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BedroomsBinding implements ViewBinding {
  @NonNull
  private final BedroomsLayout rootView;

  /**
   * Found under R.id.second_container.
   */
  @NonNull
  public final LinearLayout bedroomLayout;

  @NonNull
  public final Button nextButton;

  /**
   * Found under R.id.first_container.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Holds the R.id.two_bed_button view.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Holds the R.id.studio_button view.
   */
  @NonNull
  public final TextView labelOne;

  /**
   * Holds the R.id.three_bed_button view.
   */
  @NonNull
  public final TextView labelTwo;

  /**
   * Holds the R.id.quiz_header view.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Holds the R.id.one_bed_button view.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private and called only from bind. Its parameter order follows the lookups,
   * not the field declarations.
   */
  private BedroomsBinding(@NonNull BedroomsLayout rootView, @NonNull LinearLayout optionsLayout,
      @NonNull Button nextButton, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout bedroomLayout, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull BackArrowToolbar toolbar, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.bedroomLayout = bedroomLayout;
    this.nextButton = nextButton;
    this.optionsLayout = optionsLayout;
    this.footerText = footerText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BedroomsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedroomsBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that the throw below can report whichever lookup
    // failed.
    int id;
    // A failed lookup breaks out here with id still holding that lookup. Ids rise in order, so a
    // layout missing both labelOne (R.id.studio_button) and footerText (R.id.two_bed_button) reports labelOne.
    missingId: {
      id = R.id.first_container;
      // The cast runs only after the null check would matter; a non-null view of the wrong class
      // throws ClassCastException here instead of the missing-view exception.
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.one_bed_button;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout bedroomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bedroomLayout == null) {
        break missingId;
      }

      id = R.id.studio_button;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.three_bed_button;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = (BackArrowToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two_bed_button;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view. The root is cast rather than
      // searched, so a root of another class throws ClassCastException.
      return new BedroomsBinding((BedroomsLayout) rootView, optionsLayout, nextButton, titleText,
          subtitleText, bedroomLayout, labelOne, labelTwo, toolbar, footerText);
    }
    // id still holds the failed lookup, and its resource name fills the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
