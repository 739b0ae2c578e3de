/*
 * Binds an already inflated view whose root is a LinearLayout to final references for its two
 * required children, a button and a text view. The static bind method resolves both children
 * before it calls the private constructor, so an instance exists only when every child was found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

/**
 * View binding for a button and a text view in a linear layout.
 */
public final class ButtonTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionText;

  private ButtonTextBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView descriptionText) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The button field is filled from the sortButton id and the text field from headerText, so
      // the layout must use these ids for those two views.
      id = R.id.sortButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of
      // another type raises ClassCastException.
      return new ButtonTextBinding((LinearLayout) rootView, actionButton, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
