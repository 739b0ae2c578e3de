/*
 * Gives typed access to the preferences screen's views. These are two Compose hosts, the bedroom
 * and bathroom button groups, tooltip buttons, a seek bar with its texts, location and move-in
 * texts, reset and save buttons, the app bar and the scroll container. bind looks up twenty-nine
 * children under the given root in a fixed order, then casts the root to PreferencesLayout and
 * builds the instance with every field final. A missing child stops the walk and raises a
 * NullPointerException naming that ID. When several are missing, only the earliest in lookup order
 * is reported.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.preferences.PreferencesLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class PreferencesBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as PreferencesLayout.
   */
  private final PreferencesLayout rootView;

  /**
   * Bound from the action_compose ID, so the field and ID names differ.
   */
  public final ComposeView actionComposeView;

  public final TextView actionText;

  public final TextView ageText;

  public final AppBarLayout appBar;

  /**
   * The bathroom group has any and max buttons but no min button, unlike the bedroom group, which
   * has any, min and max.
   */
  public final MaterialButton bathroomsAnyButton;

  public final MaterialButton bathroomsMaxButton;

  public final TextView bathroomsText;

  public final MaterialButton bathroomsTooltipButton;

  public final MaterialButton bedroomsAnyButton;

  public final MaterialButton bedroomsMaxButton;

  public final MaterialButton bedroomsMinButton;

  public final TextView bedroomsText;

  public final MaterialButton bedroomsTooltipButton;

  public final TextView bestNumbersBottomText;

  public final TextView bestNumbersTitleText;

  public final MaterialButton budgetTooltipButton;

  public final TextView locationText;

  public final TextView locationTitleText;

  public final TextView locationTopText;

  public final TextView moveInText;

  /**
   * A second ComposeView; it and actionComposeView share a type, so swapping them in the
   * constructor call would still compile.
   */
  public final ComposeView progressComposeView;

  public final MaterialButton resetButton;

  public final MaterialButton saveSearchButton;

  public final TextView saveText;

  /**
   * A plain android.widget.SeekBar whose progress is an int kept within its configured range;
   * seekBarText and seekBarTitleText are separate views that bind does not link to it.
   */
  public final SeekBar seekBar;

  public final TextView seekBarText;

  public final TextView seekBarTitleText;

  /**
   * A NestedScrollView bound from scroll_view, the same ID name the message screen uses for its
   * ScrollView; lookups are scoped to the given root, so the two do not clash.
   */
  public final NestedScrollView scrollView;

  public final TextView subtitleText;

  /**
   * Private, so bind is the only caller. Its twenty-nine view parameters must be passed in this
   * exact order, and many share the TextView or MaterialButton type, so the compiler will not
   * catch a swap.
   */
  private PreferencesBinding(PreferencesLayout rootView,
      ComposeView actionComposeView, TextView actionText,
      TextView ageText, AppBarLayout appBar,
      MaterialButton bathroomsAnyButton, MaterialButton bathroomsMaxButton,
      TextView bathroomsText, MaterialButton bathroomsTooltipButton,
      MaterialButton bedroomsAnyButton, MaterialButton bedroomsMaxButton,
      MaterialButton bedroomsMinButton, TextView bedroomsText,
      MaterialButton bedroomsTooltipButton, TextView bestNumbersBottomText,
      TextView bestNumbersTitleText, MaterialButton budgetTooltipButton,
      TextView locationText, TextView locationTitleText,
      TextView locationTopText, TextView moveInText,
      ComposeView progressComposeView, MaterialButton resetButton,
      MaterialButton saveSearchButton, TextView saveText,
      SeekBar seekBar, TextView seekBarText, TextView seekBarTitleText,
      NestedScrollView scrollView, TextView subtitleText) {
    this.rootView = rootView;
    this.actionComposeView = actionComposeView;
    this.actionText = actionText;
    this.ageText = ageText;
    this.appBar = appBar;
    this.bathroomsAnyButton = bathroomsAnyButton;
    this.bathroomsMaxButton = bathroomsMaxButton;
    this.bathroomsText = bathroomsText;
    this.bathroomsTooltipButton = bathroomsTooltipButton;
    this.bedroomsAnyButton = bedroomsAnyButton;
    this.bedroomsMaxButton = bedroomsMaxButton;
    this.bedroomsMinButton = bedroomsMinButton;
    this.bedroomsText = bedroomsText;
    this.bedroomsTooltipButton = bedroomsTooltipButton;
    this.bestNumbersBottomText = bestNumbersBottomText;
    this.bestNumbersTitleText = bestNumbersTitleText;
    this.budgetTooltipButton = budgetTooltipButton;
    this.locationText = locationText;
    this.locationTitleText = locationTitleText;
    this.locationTopText = locationTopText;
    this.moveInText = moveInText;
    this.progressComposeView = progressComposeView;
    this.resetButton = resetButton;
    this.saveSearchButton = saveSearchButton;
    this.saveText = saveText;
    this.seekBar = seekBar;
    this.seekBarText = seekBarText;
    this.seekBarTitleText = seekBarTitleText;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
  }

  @Override
  public PreferencesLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a PreferencesLayout, but the cast is checked only after all twenty-nine
   * lookups, so a wrong root type with every child present fails with ClassCastException.
   */
  public static PreferencesBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving this labelled block with break skips the return and reaches the error path; when
    // every lookup succeeds the block ends in return.
    missingId: {
      id = R.id.action_compose;
      // findChildViewById searches the root's descendants only, never the root, and yields null
      // when no match exists; a found view of an unexpected type fails with ClassCastException at
      // this assignment.
      ComposeView actionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionComposeView == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.age_text;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bathrooms_any_button;
      // Each button of a group is checked separately, so removing any one from the layout makes
      // bind throw even if no code uses that button.
      MaterialButton bathroomsAnyButton = ViewBindings.findChildViewById(rootView, id);
      if (bathroomsAnyButton == null) {
        break missingId;
      }

      id = R.id.bathrooms_max_button;
      MaterialButton bathroomsMaxButton = ViewBindings.findChildViewById(rootView, id);
      if (bathroomsMaxButton == null) {
        break missingId;
      }

      id = R.id.bathrooms_text;
      TextView bathroomsText = ViewBindings.findChildViewById(rootView, id);
      if (bathroomsText == null) {
        break missingId;
      }

      id = R.id.bathrooms_tooltip_button;
      MaterialButton bathroomsTooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (bathroomsTooltipButton == null) {
        break missingId;
      }

      id = R.id.bedrooms_any_button;
      MaterialButton bedroomsAnyButton = ViewBindings.findChildViewById(rootView, id);
      if (bedroomsAnyButton == null) {
        break missingId;
      }

      id = R.id.bedrooms_max_button;
      MaterialButton bedroomsMaxButton = ViewBindings.findChildViewById(rootView, id);
      if (bedroomsMaxButton == null) {
        break missingId;
      }

      id = R.id.bedrooms_min_button;
      MaterialButton bedroomsMinButton = ViewBindings.findChildViewById(rootView, id);
      if (bedroomsMinButton == null) {
        break missingId;
      }

      id = R.id.bedrooms_text;
      TextView bedroomsText = ViewBindings.findChildViewById(rootView, id);
      if (bedroomsText == null) {
        break missingId;
      }

      id = R.id.bedrooms_tooltip_button;
      MaterialButton bedroomsTooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (bedroomsTooltipButton == null) {
        break missingId;
      }

      id = R.id.best_numbers_bottom_text;
      TextView bestNumbersBottomText = ViewBindings.findChildViewById(rootView, id);
      if (bestNumbersBottomText == null) {
        break missingId;
      }

      id = R.id.best_numbers_title_text;
      TextView bestNumbersTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bestNumbersTitleText == null) {
        break missingId;
      }

      id = R.id.budget_tooltip_button;
      MaterialButton budgetTooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (budgetTooltipButton == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.location_title_text;
      TextView locationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleText == null) {
        break missingId;
      }

      id = R.id.location_top_text;
      TextView locationTopText = ViewBindings.findChildViewById(rootView, id);
      if (locationTopText == null) {
        break missingId;
      }

      id = R.id.move_in_text;
      TextView moveInText = ViewBindings.findChildViewById(rootView, id);
      if (moveInText == null) {
        break missingId;
      }

      id = R.id.progress_compose_view;
      ComposeView progressComposeView = ViewBindings.findChildViewById(rootView, id);
      if (progressComposeView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.save_search_button;
      MaterialButton saveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchButton == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_text;
      TextView seekBarText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarText == null) {
        break missingId;
      }

      id = R.id.seek_bar_title_text;
      TextView seekBarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTitleText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Arguments follow the constructor order, in which scrollView comes after seekBarTitleText
      // rather than in alphabetical position. A new view must take the same position in the
      // fields, the constructor and this call.
      return new PreferencesBinding((PreferencesLayout) rootView, actionComposeView, actionText,
          ageText, appBar, bathroomsAnyButton, bathroomsMaxButton, bathroomsText,
          bathroomsTooltipButton, bedroomsAnyButton, bedroomsMaxButton, bedroomsMinButton,
          bedroomsText, bedroomsTooltipButton, bestNumbersBottomText, bestNumbersTitleText,
          budgetTooltipButton, locationText, locationTitleText, locationTopText, moveInText,
          progressComposeView, resetButton, saveSearchButton, saveText, seekBar, seekBarText,
          seekBarTitleText, scrollView, subtitleText);
    }
    // Converts the failing numeric ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; fix it and bind again to see whether later IDs are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
