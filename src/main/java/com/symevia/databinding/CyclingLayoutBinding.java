/*
 * Gives typed references to the children of the cycling_layout resource, so callers reach them
 * without repeated ID lookups. Callers get an instance from inflate, which inflates the layout and
 * then delegates, or from bind, which takes a tree that is already inflated. bind is the one place
 * where every child is resolved and checked, so an instance is never built with a missing view.
 * The root must be a CyclingLayout. Three children are included layouts wrapped in their own
 * binding types, and their nested views are checked while this binding is built.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.cycling.CyclingLayout;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class CyclingLayoutBinding implements ViewBinding {
  @NonNull
  private final CyclingLayout rootView;

  @NonNull
  public final View buttonScrim;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ConstraintLayout endOfCyclingButtons;

  @NonNull
  public final ConstraintLayout endOfCyclingContainer;

  @NonNull
  public final AppCompatImageView endOfCyclingImage;

  /**
   * Wraps the view found under interest_buttons; that binding's own bind has already resolved the
   * included layout's children, so nested views are reached through this field.
   */
  @NonNull
  public final InterestButtonsBinding interestButtons;

  /**
   * Follows the same pattern as interestButtons, for the view found under
   * interest_notification_modal.
   */
  @NonNull
  public final IncludeContactPromptLayoutBinding interestNotificationModal;

  @NonNull
  public final Button matchesButton;

  @NonNull
  public final AppCompatImageView shortlistAction;

  @NonNull
  public final TextView shortlistBadge;

  @NonNull
  public final Button shortlistButton;

  /**
   * Nested binding built in bind from the child view under side_list_layout.
   */
  @NonNull
  public final SideListLayoutBinding sideListLayout;

  @NonNull
  public final View solidScrim;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private CyclingLayoutBinding(@NonNull CyclingLayout rootView, @NonNull View buttonScrim,
      @NonNull CardStackView cardStackView, @NonNull ConstraintLayout endOfCyclingButtons,
      @NonNull ConstraintLayout endOfCyclingContainer,
      @NonNull AppCompatImageView endOfCyclingImage,
      @NonNull InterestButtonsBinding interestButtons,
      @NonNull IncludeContactPromptLayoutBinding interestNotificationModal,
      @NonNull Button matchesButton, @NonNull AppCompatImageView shortlistAction,
      @NonNull TextView shortlistBadge, @NonNull Button shortlistButton,
      @NonNull SideListLayoutBinding sideListLayout, @NonNull View solidScrim,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull BackArrowToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonScrim = buttonScrim;
    this.cardStackView = cardStackView;
    this.endOfCyclingButtons = endOfCyclingButtons;
    this.endOfCyclingContainer = endOfCyclingContainer;
    this.endOfCyclingImage = endOfCyclingImage;
    this.interestButtons = interestButtons;
    this.interestNotificationModal = interestNotificationModal;
    this.matchesButton = matchesButton;
    this.shortlistAction = shortlistAction;
    this.shortlistBadge = shortlistBadge;
    this.shortlistButton = shortlistButton;
    this.sideListLayout = sideListLayout;
    this.solidScrim = solidScrim;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CyclingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyclingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container; callers that need them
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyclingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.cycling_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating the layout does not by itself show that the expected children exist; bind checks
    // each one and throws if any is absent.
    return bind(root);
  }

  @NonNull
  public static CyclingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves the labeled block through break. Success returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID of the view
      // that was not found.
      id = R.id.button_scrim;
      View buttonScrim = ViewBindings.findChildViewById(rootView, id);
      if (buttonScrim == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.end_of_cycling_buttons;
      ConstraintLayout endOfCyclingButtons = ViewBindings.findChildViewById(rootView, id);
      if (endOfCyclingButtons == null) {
        break missingId;
      }

      id = R.id.end_of_cycling_container;
      ConstraintLayout endOfCyclingContainer = ViewBindings.findChildViewById(rootView, id);
      if (endOfCyclingContainer == null) {
        break missingId;
      }

      id = R.id.end_of_cycling_image;
      AppCompatImageView endOfCyclingImage = ViewBindings.findChildViewById(rootView, id);
      if (endOfCyclingImage == null) {
        break missingId;
      }

      id = R.id.interest_buttons;
      // Looked up as a plain View and then wrapped. InterestButtonsBinding.bind can throw on its
      // own for children missing inside the included layout.
      View interestButtons = ViewBindings.findChildViewById(rootView, id);
      if (interestButtons == null) {
        break missingId;
      }
      InterestButtonsBinding binding_interestButtons = InterestButtonsBinding.bind(interestButtons);

      id = R.id.interest_notification_modal;
      View interestNotificationModal = ViewBindings.findChildViewById(rootView, id);
      if (interestNotificationModal == null) {
        break missingId;
      }
      IncludeContactPromptLayoutBinding binding_interestNotificationModal = IncludeContactPromptLayoutBinding.bind(interestNotificationModal);

      id = R.id.matches_button;
      Button matchesButton = ViewBindings.findChildViewById(rootView, id);
      if (matchesButton == null) {
        break missingId;
      }

      id = R.id.shortlist_action;
      AppCompatImageView shortlistAction = ViewBindings.findChildViewById(rootView, id);
      if (shortlistAction == null) {
        break missingId;
      }

      id = R.id.shortlist_badge;
      TextView shortlistBadge = ViewBindings.findChildViewById(rootView, id);
      if (shortlistBadge == null) {
        break missingId;
      }

      id = R.id.shortlist_button;
      Button shortlistButton = ViewBindings.findChildViewById(rootView, id);
      if (shortlistButton == null) {
        break missingId;
      }

      id = R.id.side_list_layout;
      View sideListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideListLayout == null) {
        break missingId;
      }
      SideListLayoutBinding binding_sideListLayout = SideListLayoutBinding.bind(sideListLayout);

      id = R.id.solid_scrim;
      View solidScrim = ViewBindings.findChildViewById(rootView, id);
      if (solidScrim == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CyclingLayout; any other root type fails here with a
      // ClassCastException, and only after every child has been found.
      return new CyclingLayoutBinding((CyclingLayout) rootView, buttonScrim, cardStackView,
          endOfCyclingButtons, endOfCyclingContainer, endOfCyclingImage, binding_interestButtons,
          binding_interestNotificationModal, matchesButton, shortlistAction, shortlistBadge,
          shortlistButton, binding_sideListLayout, solidScrim, subtitle, title, toolbar,
          toolbarTitle);
    }
    // Turns the failing int ID into its resource name in package:type/entry form, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that handle this failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
