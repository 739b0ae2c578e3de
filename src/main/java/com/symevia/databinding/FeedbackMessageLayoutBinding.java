/*
 * Binds the feedback message layout, rooted at a FeedbackMessageLayout, exposing the message
 * EditText, the send button, a ContentLoadingRelativeLayout loading view and a BackArrowToolbar.
 * Callers either call inflate, which creates the tree detached, optionally adds it to the parent
 * and then binds it, or call bind directly on an already inflated root. bind resolves the four
 * children by id and throws on the first missing one, naming it, so a partly filled binding never
 * exists.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.feedback.FeedbackMessageLayout;

public final class FeedbackMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FeedbackMessageLayout rootView;

  @NonNull
  public final EditText feedbackMessageEditText;

  @NonNull
  public final Button feedbackSendButton;

  @NonNull
  public final ContentLoadingRelativeLayout loadingView;

  @NonNull
  public final BackArrowToolbar toolbar;

  private FeedbackMessageLayoutBinding(@NonNull FeedbackMessageLayout rootView,
      @NonNull EditText feedbackMessageEditText, @NonNull Button feedbackSendButton,
      @NonNull ContentLoadingRelativeLayout loadingView, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.feedbackMessageEditText = feedbackMessageEditText;
    this.feedbackSendButton = feedbackSendButton;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FeedbackMessageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false here, because a true value would make inflate return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.feedback_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMessageLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order: edit text, send button, loading view, toolbar. If
    // loading_view is missing, the block breaks with id at R.id.loading_view, and the toolbar is
    // never searched.
    missingId: {
      id = R.id.feedback_message_edit_text;
      EditText feedbackMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageEditText == null) {
        break missingId;
      }

      id = R.id.feedback_send_button;
      Button feedbackSendButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSendButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ContentLoadingRelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a FeedbackMessageLayout, or
      // the cast throws ClassCastException.
      return new FeedbackMessageLayoutBinding((FeedbackMessageLayout) rootView,
          feedbackMessageEditText, feedbackSendButton, loadingView, toolbar);
    }
    // Runs only after a break, so id always names the first absent child, never one that was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
