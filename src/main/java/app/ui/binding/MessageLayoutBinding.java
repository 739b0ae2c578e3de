/*
 * Holds typed references to the message screen's child views so callers avoid repeated ID lookups.
 * The static bind walks sixteen child IDs under the given root in a fixed order. Four of them
 * (content loading, topics, loading and include) are wrapped in their own binding objects. Only
 * after all lookups succeed does bind cast the root to MessageLayout and build the instance. Every
 * field is final and set once, so the binding shows the view tree as it stood at bind time. A
 * missing child stops the walk and raises a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.message.MessageLayout;
import com.google.android.material.button.MaterialButton;

public final class MessageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as MessageLayout rather than a
   * plain View.
   */
  private final MessageLayout rootView;

  public final ComposeView attachmentView;

  public final RelativeLayout contentLayout;

  public final TextView emptySubtitleText;

  public final TextView emptyTitleText;

  /**
   * This is the binding object for the content_loading_layout view, not the view itself; reach
   * that view's children through this object's own fields.
   */
  public final LottieAnimationBinding contentLoadingLayout;

  public final MessageTopicsBinding messageTopics;

  public final ContentLoadingRelativeErrorBinding loadingLayout;

  public final RelativeLayout inputLayout;

  public final EditText messageInput;

  public final ComposeView behaviorsView;

  public final RelativeLayout emptyLayout;

  /**
   * Bound from the scroll_view ID, so searching the layout for a message_list ID will not find it.
   */
  public final ScrollView messageList;

  public final MaterialButton sendButton;

  public final BackArrowToolbar toolbar;

  public final MessageIncludeBinding includeLayout;

  public final BetterViewAnimator contentAnimator;

  /**
   * Private, so bind is the only way to build an instance, and every field passed to it has
   * already passed its null check.
   */
  private MessageLayoutBinding(MessageLayout rootView, ComposeView attachmentView,
      RelativeLayout contentLayout, TextView emptySubtitleText, TextView emptyTitleText,
      LottieAnimationBinding contentLoadingLayout, MessageTopicsBinding messageTopics,
      ContentLoadingRelativeErrorBinding loadingLayout, RelativeLayout inputLayout,
      EditText messageInput, ComposeView behaviorsView, RelativeLayout emptyLayout,
      ScrollView messageList, MaterialButton sendButton, BackArrowToolbar toolbar,
      MessageIncludeBinding includeLayout, BetterViewAnimator contentAnimator) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.contentLayout = contentLayout;
    this.emptySubtitleText = emptySubtitleText;
    this.emptyTitleText = emptyTitleText;
    this.contentLoadingLayout = contentLoadingLayout;
    this.messageTopics = messageTopics;
    this.loadingLayout = loadingLayout;
    this.inputLayout = inputLayout;
    this.messageInput = messageInput;
    this.behaviorsView = behaviorsView;
    this.emptyLayout = emptyLayout;
    this.messageList = messageList;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.includeLayout = includeLayout;
    this.contentAnimator = contentAnimator;
  }

  @Override
  public MessageLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a MessageLayout, but the cast is tried only after all sixteen lookups
   * succeed, so a wrong root type with every child present fails with ClassCastException rather
   * than the missing-view error.
   */
  public static MessageLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path;
    // when every lookup succeeds the block ends in return and the code below never runs.
    missingId: {
      id = R.id.attachment_view;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // yields null when nothing matches; a match of another type fails with ClassCastException at
      // this assignment.
      ComposeView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_subtitle_text;
      TextView emptySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleText == null) {
        break missingId;
      }

      id = R.id.empty_title_text;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.content_loading_layout;
      // Held as a plain View because only the nested binding built from it is stored; that
      // binding's bind runs right away, so whatever it does happens before the remaining IDs are
      // checked.
      View contentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingLayout == null) {
        break missingId;
      }
      LottieAnimationBinding binding_contentLoadingLayout = LottieAnimationBinding.bind(contentLoadingLayout);

      id = R.id.message_topics;
      View messageTopics = ViewBindings.findChildViewById(rootView, id);
      if (messageTopics == null) {
        break missingId;
      }
      MessageTopicsBinding binding_messageTopics = MessageTopicsBinding.bind(messageTopics);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ContentLoadingRelativeErrorBinding binding_loadingLayout = ContentLoadingRelativeErrorBinding.bind(loadingLayout);

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.behaviors_view;
      ComposeView behaviorsView = ViewBindings.findChildViewById(rootView, id);
      if (behaviorsView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      MessageIncludeBinding binding_includeLayout = MessageIncludeBinding.bind(includeLayout);

      id = R.id.content_animator;
      BetterViewAnimator contentAnimator = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimator == null) {
        break missingId;
      }

      // Four arguments are nested bindings, not the raw views found above. Neighbouring parameters
      // often share a type, such as emptySubtitleText and emptyTitleText, so a swapped argument
      // would still compile.
      return new MessageLayoutBinding((MessageLayout) rootView, attachmentView, contentLayout,
          emptySubtitleText, emptyTitleText, binding_contentLoadingLayout, binding_messageTopics,
          binding_loadingLayout, inputLayout, messageInput, behaviorsView, emptyLayout, messageList,
          sendButton, toolbar, binding_includeLayout, contentAnimator);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; if several are absent, fixing this one exposes the
    // next on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
