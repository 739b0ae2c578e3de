/*
 * Binds the seven required children of a CoTenantLayout to public final fields. bind looks up each
 * id below the root in a fixed sequence, casts the result to its field's type, and breaks to a
 * shared throw at the first null. The private constructor is called only after all seven views are
 * found. Fields are named apart from their ids; for example, titleText is the button_cosigner
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.cotenant.CoTenantLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoTenantBinding implements ViewBinding {
  @NonNull
  private final CoTenantLayout rootView;

  /**
   * Holds the R.id.next_button view.
   */
  @NonNull
  public final Button continueButton;

  /**
   * Holds the R.id.button_roommates view.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Holds the R.id.quiz_header view.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Holds the R.id.first_container view.
   */
  @NonNull
  public final LinearLayout listLayout;

  /**
   * Holds the R.id.button_me view.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Holds the R.id.button_cosigner view.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so instances come only from bind, with the views passed in lookup
   * order.
   */
  private CoTenantBinding(@NonNull CoTenantLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull LinearLayout listLayout, @NonNull Button continueButton, @NonNull TextView hintText,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.listLayout = listLayout;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoTenantLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoTenantBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so that the code after the block can read it.
    int id;
    // Ids are checked in ascending order and the first missing one is reported. For example,
    // R.id.button_me is checked before R.id.button_roommates, so a layout missing both names the subtitle view.
    missingId: {
      id = R.id.button_cosigner;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not the missing-view exception.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.button_me;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.button_roommates;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = (BackArrowToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view is cast to CoTenantLayout, not looked up, so passing a root of another type
      // throws here.
      return new CoTenantBinding((CoTenantLayout) rootView, titleText, subtitleText,
          descriptionText, listLayout, continueButton, hintText, toolbar);
    }
    // This runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
