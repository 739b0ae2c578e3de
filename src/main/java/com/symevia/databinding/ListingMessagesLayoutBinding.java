/*
 * Binds the views of the listing_messages_layout resource, rooted in a MessagesLayout, to typed
 * fields. Either inflate overload ends in bind. bind resolves seventeen required children by ID in
 * alphabetical order and turns five included sub-layouts (disclaimer, error, sent state, loading,
 * topics) into their own binding objects. Only then does it construct the holder. The first
 * missing ID stops binding with a NullPointerException, so no field of a returned holder is ever
 * null.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;
import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.listing.messages.MessagesLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Built only through bind, since the constructor is private; each field is final and marked
 * non-null, which bind guarantees by rejecting any layout that lacks one of the views.
 */
public final class ListingMessagesLayoutBinding implements ViewBinding {
  @NonNull
  private final MessagesLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Five fields, this one and errorView, includeSentState, loadingView and topicsView, hold nested
   * binding objects instead of views; the included root views are reached through their getRoot.
   */
  @NonNull
  public final IncludeDisclaimerRedCardLayoutBinding disclaimerView;

  @NonNull
  public final TextView emptyEmojiHeader;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final IncludeErrorViewBinding errorView;

  @NonNull
  public final IncludeSentStateBinding includeSentState;

  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  @NonNull
  public final EditText messageEntry;

  @NonNull
  public final ContentLoadingRelativeLayout messageSendingOverlay;

  @NonNull
  public final MaterialTextView messageSentTitle;

  @NonNull
  public final ConstraintLayout messageSentView;

  @NonNull
  public final MaterialButton sendAnotherMessageButton;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final IncludeMessageTopicsBinding topicsView;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * bind passes these arguments by position, and several share a type (TextView three times,
   * ConstraintLayout twice), so swapped arguments would still compile yet bind the wrong views.
   */
  private ListingMessagesLayoutBinding(@NonNull MessagesLayout rootView,
      @NonNull ConstraintLayout contentView,
      @NonNull IncludeDisclaimerRedCardLayoutBinding disclaimerView,
      @NonNull TextView emptyEmojiHeader, @NonNull TextView emptySubtitle,
      @NonNull TextView emptyTitle, @NonNull NestedScrollView emptyView,
      @NonNull IncludeErrorViewBinding errorView,
      @NonNull IncludeSentStateBinding includeSentState,
      @NonNull IncludeLoadingViewBinding loadingView, @NonNull EditText messageEntry,
      @NonNull ContentLoadingRelativeLayout messageSendingOverlay,
      @NonNull MaterialTextView messageSentTitle, @NonNull ConstraintLayout messageSentView,
      @NonNull MaterialButton sendAnotherMessageButton, @NonNull AppCompatImageView sendButton,
      @NonNull IncludeMessageTopicsBinding topicsView,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.disclaimerView = disclaimerView;
    this.emptyEmojiHeader = emptyEmojiHeader;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.includeSentState = includeSentState;
    this.loadingView = loadingView;
    this.messageEntry = messageEntry;
    this.messageSendingOverlay = messageSendingOverlay;
    this.messageSentTitle = messageSentTitle;
    this.messageSentView = messageSentView;
    this.sendAnotherMessageButton = sendAnotherMessageButton;
    this.sendButton = sendButton;
    this.topicsView = topicsView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public MessagesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflated root is returned as is;
    // attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listing_messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMessagesLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break out of the labeled block it still
    // identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.disclaimer_view;
      View disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }
      // The disclaimer include is found as a plain View and then bound by its own class; the same
      // two-step pattern repeats for the other four includes.
      IncludeDisclaimerRedCardLayoutBinding binding_disclaimerView = IncludeDisclaimerRedCardLayoutBinding.bind(disclaimerView);

      id = R.id.empty_emoji_header;
      TextView emptyEmojiHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyEmojiHeader == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The empty-state views come before the error and loading includes only because of the
      // alphabetical order of their IDs; the order decides nothing but which ID is reported when
      // several are absent.
      NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      IncludeErrorViewBinding binding_errorView = IncludeErrorViewBinding.bind(errorView);

      id = R.id.include_sent_state;
      View includeSentState = ViewBindings.findChildViewById(rootView, id);
      if (includeSentState == null) {
        break missingId;
      }
      IncludeSentStateBinding binding_includeSentState = IncludeSentStateBinding.bind(includeSentState);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);

      id = R.id.message_entry;
      EditText messageEntry = ViewBindings.findChildViewById(rootView, id);
      if (messageEntry == null) {
        break missingId;
      }

      // For example, if message_entry exists but message_sending_overlay and send_button are both
      // missing, binding stops at this lookup and reports message_sending_overlay, never reaching
      // send_button.
      id = R.id.message_sending_overlay;
      ContentLoadingRelativeLayout messageSendingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingOverlay == null) {
        break missingId;
      }

      id = R.id.message_sent_title;
      MaterialTextView messageSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSentTitle == null) {
        break missingId;
      }

      id = R.id.message_sent_view;
      ConstraintLayout messageSentView = ViewBindings.findChildViewById(rootView, id);
      if (messageSentView == null) {
        break missingId;
      }

      id = R.id.send_another_message_button;
      MaterialButton sendAnotherMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAnotherMessageButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.topics_view;
      View topicsView = ViewBindings.findChildViewById(rootView, id);
      if (topicsView == null) {
        break missingId;
      }
      IncludeMessageTopicsBinding binding_topicsView = IncludeMessageTopicsBinding.bind(topicsView);

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is then cast to MessagesLayout,
      // so a layout rooted in another view type throws ClassCastException here.
      return new ListingMessagesLayoutBinding((MessagesLayout) rootView, contentView,
          binding_disclaimerView, emptyEmojiHeader, emptySubtitle, emptyTitle, emptyView,
          binding_errorView, binding_includeSentState, binding_loadingView, messageEntry,
          messageSendingOverlay, messageSentTitle, messageSentView, sendAnotherMessageButton,
          sendButton, binding_topicsView, viewAnimator);
    }
    // For example, a layout without the send button produces "Missing required view with ID:
    // com.symevia:id/send_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
