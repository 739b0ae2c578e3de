/*
 * Binds the nine required children of a CommuteModeLayout to public final fields. bind looks up
 * each id below the root in a fixed sequence, casts each view to its field type, and breaks to a
 * shared throw at the first null. Only a complete set reaches the private constructor, in lookup
 * order. Field names differ from their ids; for example, titleText is the bike_button view and
 * footerText is the walk_button view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.commute.CommuteModeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommuteModeBinding implements ViewBinding {
  @NonNull
  private final CommuteModeLayout rootView;

  /**
   * Holds the R.id.next_button view.
   */
  @NonNull
  public final Button nextButton;

  /**
   * Holds the R.id.drive_traffic_button view.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Holds the R.id.walk_button view.
   */
  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelOne;

  /**
   * Holds the R.id.quiz_header view.
   */
  @NonNull
  public final TextView labelTwo;

  /**
   * Holds the R.id.first_container view.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Holds the R.id.drive_solo_button view.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Holds the R.id.bike_button view.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so bind is the only path to an instance. The parameters follow
   * lookup order, not field order.
   */
  private CommuteModeBinding(@NonNull CommuteModeLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull LinearLayout optionsLayout, @NonNull Button nextButton, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull BackArrowToolbar toolbar,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.optionsLayout = optionsLayout;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CommuteModeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommuteModeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the throw below can read the last id tried.
    int id;
    // A failed lookup breaks here with id set to it. Since ids rise, a layout missing both
    // labelOne (R.id.label_one) and labelTwo (R.id.quiz_header) reports labelOne.
    missingId: {
      id = R.id.bike_button;
      // A view under this id that is not a TextView fails the cast with ClassCastException instead
      // of the missing-view exception.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.drive_solo_button;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.drive_traffic_button;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = (BackArrowToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walk_button;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to CommuteModeLayout rather than looked up, so a root of another class
      // throws ClassCastException here.
      return new CommuteModeBinding((CommuteModeLayout) rootView, titleText, subtitleText,
          descriptionText, optionsLayout, nextButton, labelOne, labelTwo, toolbar, footerText);
    }
    // This runs only after a break; the resource name of the failed id fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
