/*
 * Binds a feature-selection screen with title texts, three sections of labels and values, a button
 * and a toolbar into public final fields. bind resolves the twelve required children in
 * constructor argument order, casts the root to its layout class only once all are found, and
 * builds the binding through the private constructor. A missing child ends binding with a
 * NullPointerException naming the first absent resource ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.features.FeaturesLayout;

/**
 * The {@link ViewBinding} for the {@link
 * com.symevia.ui.quiz.features.FeaturesLayout} layout.
 */
public final class FeaturesLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the concrete layout type, so callers need no cast.
   */
  private final FeaturesLayout root;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Filled from the ID container, while secondSection and thirdSection use second_section and
   * third_section.
   */
  public final LinearLayout firstSection;

  public final TextView firstLabel;

  public final TextView firstValue;

  /**
   * Read from the ID confirm_button, not one named after the field.
   */
  public final Button saveButton;

  public final TextView secondLabel;

  public final TextView secondValue;

  /**
   * Read from the ID subtitle_text, while subtitleText itself comes from features_subtitle.
   */
  public final TextView noteText;

  public final LinearLayout secondSection;

  public final LinearLayout thirdSection;

  public final BackArrowToolbar toolbar;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument.
   */
  private FeaturesLayoutBinding(FeaturesLayout root, TextView titleText, TextView subtitleText,
      LinearLayout firstSection, TextView firstLabel, TextView firstValue, Button saveButton,
      TextView secondLabel, TextView secondValue, TextView noteText, LinearLayout secondSection,
      LinearLayout thirdSection, BackArrowToolbar toolbar) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstSection = firstSection;
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.saveButton = saveButton;
    this.secondLabel = secondLabel;
    this.secondValue = secondValue;
    this.noteText = noteText;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.toolbar = toolbar;
  }

  @Override
  public FeaturesLayout getRoot() {
    return root;
  }

  /**
   * The id local is rewritten before each lookup, so at a break it holds exactly the failed ID.
   * Example: with every view through confirm_button found but second_label missing, the message
   * names second_label and the five later lookups never run.
   */
  public static FeaturesLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.features_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.features_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This looks up the generic container ID and stores the result as firstSection.
      id = R.id.container;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.first_value;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.second_value;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      // noteText is filled from subtitle_text, a different ID from the features_subtitle used for
      // subtitleText above.
      id = R.id.subtitle_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.second_section;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.third_section;
      LinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FeaturesLayout, and it is reached
      // only after all twelve lookups succeed.
      return new FeaturesLayoutBinding((FeaturesLayout) rootView, titleText, subtitleText,
          firstSection, firstLabel, firstValue, saveButton, secondLabel, secondValue, noteText,
          secondSection, thirdSection, toolbar);
    }
    // Reached only through a break, because a full match returns inside the block; getResourceName
    // yields package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
