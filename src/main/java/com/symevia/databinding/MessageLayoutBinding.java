/*
 * Gives typed access to the views of the message_layout resource. The inflate overloads build the
 * view tree and delegate to bind. bind checks fourteen ids in a fixed order and throws on the
 * first one that is missing. Five of those ids are included layouts; for each, bind first finds
 * the include's root as a plain View and then wraps it in that layout's own binding class. The
 * private constructor receives the plain views and the nested bindings together once every lookup
 * has passed.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.message.MessageLayout;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout file message_layout.xml.
 * 
 * To access an instance of this class, you should follow one of these approach:
 *  - "Inflate": Call one the static "inflate" methods in this class.
 *  - "Bind" : If you already have a "View" that contains the XML of the binded layout, call the "bind" method.
 */
public final class MessageLayoutBinding implements ViewBinding {
  /**
   * Typed as MessageLayout because bind casts the root to that class.
   */
  private final MessageLayout rootView;

  public final RelativeLayout contentView;

  /**
   * Included layouts are exposed through their own binding types, not as raw views. The same holds
   * for errorView, includeSentState, loadingView and topicsView, so callers reach their children
   * through one more field access.
   */
  public final IncludeDisclaimerRedCardLayoutBinding disclaimerView;

  public final TextView emptySubtitle;

  public final TextView emptyTitle;

  public final IncludeErrorViewBinding errorView;

  public final IncludeSentStateBinding includeSentState;

  public final IncludeLoadingViewBinding loadingView;

  public final EditText messageEntry;

  public final TextView messageModalHeader;

  public final NestedScrollView scrollView;

  public final MaterialButton sendMessageButton;

  public final BackArrowToolbar toolbar;

  public final IncludeMessageTopicsBinding topicsView;

  public final BetterViewAnimator viewAnimator;

  /**
   * Private, so instances come only from bind, with every argument already checked against null.
   */
  private MessageLayoutBinding(MessageLayout rootView, RelativeLayout contentView,
      IncludeDisclaimerRedCardLayoutBinding disclaimerView, TextView emptySubtitle,
      TextView emptyTitle, IncludeErrorViewBinding errorView,
      IncludeSentStateBinding includeSentState, IncludeLoadingViewBinding loadingView,
      EditText messageEntry, TextView messageModalHeader, NestedScrollView scrollView,
      MaterialButton sendMessageButton, BackArrowToolbar toolbar,
      IncludeMessageTopicsBinding topicsView, BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.disclaimerView = disclaimerView;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.errorView = errorView;
    this.includeSentState = includeSentState;
    this.loadingView = loadingView;
    this.messageEntry = messageEntry;
    this.messageModalHeader = messageModalHeader;
    this.scrollView = scrollView;
    this.sendMessageButton = sendMessageButton;
    this.toolbar = toolbar;
    this.topicsView = topicsView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public MessageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added afterwards when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block can name whichever view was
    // missing.
    int id;
    // Any break jumps past the return to the throw below.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.disclaimer_view;
      // Looked up as a plain View because only the include's root is needed to build the nested
      // binding on the next line.
      View disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }
      // Built only after its root is confirmed non-null. It is created before the later lookups
      // run, so if a later id is missing it is simply discarded when bind throws.
      IncludeDisclaimerRedCardLayoutBinding binding_disclaimerView = IncludeDisclaimerRedCardLayoutBinding.bind(disclaimerView);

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

      // In matches_layout this same id is a LinearLayout; here it names an include, so it is
      // wrapped in IncludeErrorViewBinding instead of being stored directly.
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
      // The generic lookup casts to EditText here, so a different widget under message_entry fails
      // with ClassCastException, not with the missing-view error.
      EditText messageEntry = ViewBindings.findChildViewById(rootView, id);
      if (messageEntry == null) {
        break missingId;
      }

      id = R.id.message_modal_header;
      TextView messageModalHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageModalHeader == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      MaterialButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      // BackArrowToolbar is this app's own class; the lookup only requires that the view under
      // this id be of that type.
      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Nested bindings are passed in place of the include roots. The cast throws
      // ClassCastException if the root is not a MessageLayout.
      return new MessageLayoutBinding((MessageLayout) rootView, contentView, binding_disclaimerView,
          emptySubtitle, emptyTitle, binding_errorView, binding_includeSentState, binding_loadingView,
          messageEntry, messageModalHeader, scrollView, sendMessageButton, toolbar, binding_topicsView,
          viewAnimator);
    }
    // Example: if every id up to loading_view is found but message_entry is absent, id is
    // R.id.message_entry, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
