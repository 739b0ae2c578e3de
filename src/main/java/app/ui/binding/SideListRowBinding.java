/*
 * Gives typed access to a side list row: two icons, three text views and the row itself, beneath a
 * SideListRow root. bind checks left_icon and right_icon, casts the root, then checks title_text,
 * subtitle_text and value_text in that order. It throws with the first id that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.sidelist.SideListRow;

public final class SideListRowBinding implements ViewBinding {
  @NonNull
  private final SideListRow root;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * row and root always refer to the same SideListRow, because bind passes the cast root for both.
   */
  @NonNull
  public final SideListRow row;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * The constructor is private and bind is its sole caller, so every field of an instance is
   * non-null.
   */
  private SideListRowBinding(@NonNull SideListRow rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull SideListRow row, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView valueText) {
    this.root = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.row = row;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public SideListRow getRoot() {
    return root;
  }

  @NonNull
  public static SideListRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The cast sits between the icon and text lookups. A root of the wrong class with both icons
      // present fails with ClassCastException before any text view is checked.
      SideListRow row = (SideListRow) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // value_text is checked last, so it is reported only when the four earlier children and the
      // root cast all succeed.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new SideListRowBinding((SideListRow) rootView, leftIcon, rightIcon, row, titleText,
          subtitleText, valueText);
    }
    // Example: a row whose layout has every child but value_text reports value_text, since it is
    // the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
