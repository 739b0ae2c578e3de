/*
 * Binds the email_preferences_layout tree, rooted at an EmailPreferencesLayout, into typed fields.
 * These cover a toolbar, a save button, a view animator, a scroll view, included error and loading
 * layouts, and five switch groups. Four of the groups have a section container, title, description
 * and switch; the unsubscribe group has only a title, description and switch. inflate produces the
 * tree and defers to bind. bind checks twenty-six children in a fixed order and throws on the
 * first one absent, so an instance exists only when all of them were found.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.Button;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.email.EmailPreferencesLayout;

public final class EmailPreferencesLayoutBinding implements ViewBinding {
  @NonNull
  private final EmailPreferencesLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final LinearLayout emailCategories;

  @NonNull
  public final TextView engagementDesc;

  @NonNull
  public final ConstraintLayout engagementSection;

  @NonNull
  public final Switch engagementSwitch;

  @NonNull
  public final TextView engagementTitle;

  /**
   * Binding of the included layout found under error_view; its bind checks that layout's own
   * children while this binding is built.
   */
  @NonNull
  public final IncludeErrorViewBinding errorView;

  /**
   * Binding of the included layout found under loading_view, built the same way as errorView.
   */
  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  @NonNull
  public final TextView marketingDesc;

  @NonNull
  public final ConstraintLayout marketingSection;

  @NonNull
  public final Switch marketingSwitch;

  @NonNull
  public final TextView marketingTitle;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final TextView topMatchesDesc;

  @NonNull
  public final ConstraintLayout topMatchesSection;

  @NonNull
  public final Switch topMatchesSwitch;

  @NonNull
  public final TextView topMatchesTitle;

  /**
   * Unlike the other four groups, the unsubscribe group has no section container field.
   */
  @NonNull
  public final TextView unsubscribeDesc;

  @NonNull
  public final Switch unsubscribeSwitch;

  @NonNull
  public final TextView unsubscribeTitle;

  @NonNull
  public final TextView updatesDesc;

  @NonNull
  public final ConstraintLayout updatesSection;

  @NonNull
  public final Switch updatesSwitch;

  @NonNull
  public final TextView updatesTitle;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * Only bind calls this, and only after every view has been resolved and both included layouts
   * have been bound.
   */
  private EmailPreferencesLayoutBinding(@NonNull EmailPreferencesLayout rootView, @NonNull Button saveButton,
      @NonNull ScrollView contentView, @NonNull LinearLayout emailCategories,
      @NonNull TextView engagementDesc, @NonNull ConstraintLayout engagementSection,
      @NonNull Switch engagementSwitch, @NonNull TextView engagementTitle,
      @NonNull IncludeErrorViewBinding errorView, @NonNull IncludeLoadingViewBinding loadingView,
      @NonNull TextView marketingDesc, @NonNull ConstraintLayout marketingSection,
      @NonNull Switch marketingSwitch, @NonNull TextView marketingTitle,
      @NonNull BackArrowToolbar toolbar, @NonNull TextView topMatchesDesc,
      @NonNull ConstraintLayout topMatchesSection, @NonNull Switch topMatchesSwitch,
      @NonNull TextView topMatchesTitle, @NonNull TextView unsubscribeDesc,
      @NonNull Switch unsubscribeSwitch, @NonNull TextView unsubscribeTitle,
      @NonNull TextView updatesDesc, @NonNull ConstraintLayout updatesSection,
      @NonNull Switch updatesSwitch, @NonNull TextView updatesTitle,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.contentView = contentView;
    this.emailCategories = emailCategories;
    this.engagementDesc = engagementDesc;
    this.engagementSection = engagementSection;
    this.engagementSwitch = engagementSwitch;
    this.engagementTitle = engagementTitle;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.marketingDesc = marketingDesc;
    this.marketingSection = marketingSection;
    this.marketingSwitch = marketingSwitch;
    this.marketingTitle = marketingTitle;
    this.toolbar = toolbar;
    this.topMatchesDesc = topMatchesDesc;
    this.topMatchesSection = topMatchesSection;
    this.topMatchesSwitch = topMatchesSwitch;
    this.topMatchesTitle = topMatchesTitle;
    this.unsubscribeDesc = unsubscribeDesc;
    this.unsubscribeSwitch = unsubscribeSwitch;
    this.unsubscribeTitle = unsubscribeTitle;
    this.updatesDesc = updatesDesc;
    this.updatesSection = updatesSection;
    this.updatesSwitch = updatesSwitch;
    this.updatesTitle = updatesTitle;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public EmailPreferencesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; the root is attached
    // separately below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.email_preferences_layout, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailPreferencesLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported when several views are missing. For example,
    // with both toolbar and view_animator absent, the message names toolbar, because it is checked
    // first.
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the ID of the view that
      // failed.
      id = R.id.save_button_2;
      // The lookup result is cast to the declared type at this assignment. A view of another class
      // under this ID throws ClassCastException instead of taking the missing-view path.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.email_categories;
      LinearLayout emailCategories = ViewBindings.findChildViewById(rootView, id);
      if (emailCategories == null) {
        break missingId;
      }

      id = R.id.engagement_desc;
      TextView engagementDesc = ViewBindings.findChildViewById(rootView, id);
      if (engagementDesc == null) {
        break missingId;
      }

      id = R.id.engagement_section;
      ConstraintLayout engagementSection = ViewBindings.findChildViewById(rootView, id);
      if (engagementSection == null) {
        break missingId;
      }

      id = R.id.engagement_switch;
      Switch engagementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (engagementSwitch == null) {
        break missingId;
      }

      id = R.id.engagement_title;
      TextView engagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (engagementTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Looked up as a plain View and then wrapped. IncludeErrorViewBinding.bind can throw for
      // views missing inside the included layout.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      IncludeErrorViewBinding binding_errorView = IncludeErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Built only after the error view binding succeeded, so a problem inside error_view is
      // reported before loading_view is examined.
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);

      id = R.id.marketing_desc;
      TextView marketingDesc = ViewBindings.findChildViewById(rootView, id);
      if (marketingDesc == null) {
        break missingId;
      }

      id = R.id.marketing_section;
      ConstraintLayout marketingSection = ViewBindings.findChildViewById(rootView, id);
      if (marketingSection == null) {
        break missingId;
      }

      id = R.id.marketing_switch;
      Switch marketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.marketing_title;
      TextView marketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_matches_desc;
      TextView topMatchesDesc = ViewBindings.findChildViewById(rootView, id);
      if (topMatchesDesc == null) {
        break missingId;
      }

      id = R.id.top_matches_section;
      ConstraintLayout topMatchesSection = ViewBindings.findChildViewById(rootView, id);
      if (topMatchesSection == null) {
        break missingId;
      }

      id = R.id.top_matches_switch;
      Switch topMatchesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (topMatchesSwitch == null) {
        break missingId;
      }

      id = R.id.top_matches_title;
      TextView topMatchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (topMatchesTitle == null) {
        break missingId;
      }

      id = R.id.unsubscribe_desc;
      TextView unsubscribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeDesc == null) {
        break missingId;
      }

      id = R.id.unsubscribe_switch;
      Switch unsubscribeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeSwitch == null) {
        break missingId;
      }

      id = R.id.unsubscribe_title;
      TextView unsubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTitle == null) {
        break missingId;
      }

      id = R.id.updates_desc;
      TextView updatesDesc = ViewBindings.findChildViewById(rootView, id);
      if (updatesDesc == null) {
        break missingId;
      }

      id = R.id.updates_section;
      ConstraintLayout updatesSection = ViewBindings.findChildViewById(rootView, id);
      if (updatesSection == null) {
        break missingId;
      }

      id = R.id.updates_switch;
      Switch updatesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (updatesSwitch == null) {
        break missingId;
      }

      id = R.id.updates_title;
      TextView updatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (updatesTitle == null) {
        break missingId;
      }

      id = R.id.view_animator;
      // Checked last, so its absence is reported only when every earlier view was found.
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast requires the root to be an EmailPreferencesLayout; any other root type throws
      // ClassCastException after all twenty-six children have been resolved.
      return new EmailPreferencesLayoutBinding((EmailPreferencesLayout) rootView, saveButton, contentView,
          emailCategories, engagementDesc, engagementSection, engagementSwitch, engagementTitle,
          binding_errorView, binding_loadingView, marketingDesc, marketingSection, marketingSwitch,
          marketingTitle, toolbar, topMatchesDesc, topMatchesSection, topMatchesSwitch,
          topMatchesTitle, unsubscribeDesc, unsubscribeSwitch, unsubscribeTitle, updatesDesc,
          updatesSection, updatesSwitch, updatesTitle, viewAnimator);
    }
    // Converts the failing int ID into its resource name in package:type/entry form, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException naming the view, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
