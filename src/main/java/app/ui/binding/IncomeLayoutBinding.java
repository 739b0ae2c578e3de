/*
 * Binds an income requirements screen, with a continue button, title and subtitle texts, an income
 * label and value, a divider, a toolbar and a footer text, into public final fields. bind looks up
 * the eight required children in order, casts the root to its layout class only once all are
 * present, and passes them to the private constructor. The first missing child aborts binding with
 * a NullPointerException naming its resource ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.requirements.IncomeLayout;

/**
 * The {@link ViewBinding} for the {@link
 * com.symevia.ui.quiz.requirements.IncomeLayout} layout.
 */
public final class IncomeLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the concrete layout type, so callers need no cast.
   */
  private final IncomeLayout root;

  /**
   * Filled from the ID confirm_button, so the layout does not use the field's name.
   */
  public final Button continueButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView incomeLabel;

  public final TextView incomeValue;

  /**
   * Filled from the ID income_divider.
   */
  public final View divider;

  public final BackArrowToolbar toolbar;

  public final TextView footerText;

  /**
   * Private so every instance comes from bind, after each view has been checked against null.
   */
  private IncomeLayoutBinding(IncomeLayout root, Button continueButton, TextView titleText,
      TextView subtitleText, TextView incomeLabel, TextView incomeValue, View divider,
      BackArrowToolbar toolbar, TextView footerText) {
    this.root = root;
    this.continueButton = continueButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.incomeLabel = incomeLabel;
    this.incomeValue = incomeValue;
    this.divider = divider;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  @Override
  public IncomeLayout getRoot() {
    return root;
  }

  /**
   * Example: if confirm_button, title_text and subtitle_text are found but income_label is not, id
   * holds R.id.income_label at the break, the message names it, and the four later lookups never
   * run.
   */
  public static IncomeLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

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

      id = R.id.income_label;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.income_value;
      TextView incomeValue = ViewBindings.findChildViewById(rootView, id);
      if (incomeValue == null) {
        break missingId;
      }

      id = R.id.income_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an IncomeLayout, and it runs only
      // after all eight lookups return views.
      return new IncomeLayoutBinding((IncomeLayout) rootView, continueButton, titleText,
          subtitleText, incomeLabel, incomeValue, divider, toolbar, footerText);
    }
    // Reached only after a break, since a full match returns inside the block; the name is in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
