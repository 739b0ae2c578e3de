/*
 * Gives typed access to seven checkable topic entries inside a MessageTopicsLayout root. bind
 * searches for topic_one through topic_seven in that order. Only when all seven are found does it
 * cast the root and build the holder. The first absent id aborts the search and is reported by
 * name. The fields are final, so a binding keeps referring to the views that were present when
 * bind ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.messages.MessageTopicsLayout;

public final class MessageTopicsBinding implements ViewBinding {
  @NonNull
  private final MessageTopicsLayout root;

  @NonNull
  public final CheckedTextView topicOne;

  @NonNull
  public final CheckedTextView topicTwo;

  @NonNull
  public final CheckedTextView topicThree;

  @NonNull
  public final CheckedTextView topicFour;

  @NonNull
  public final CheckedTextView topicFive;

  @NonNull
  public final CheckedTextView topicSix;

  @NonNull
  public final CheckedTextView topicSeven;

  /**
   * The constructor is private and bind is its sole caller, so an instance exists only once all
   * seven topics and the root have been resolved.
   */
  private MessageTopicsBinding(@NonNull MessageTopicsLayout rootView,
      @NonNull CheckedTextView topicOne, @NonNull CheckedTextView topicTwo,
      @NonNull CheckedTextView topicThree, @NonNull CheckedTextView topicFour,
      @NonNull CheckedTextView topicFive, @NonNull CheckedTextView topicSix,
      @NonNull CheckedTextView topicSeven) {
    this.root = rootView;
    this.topicOne = topicOne;
    this.topicTwo = topicTwo;
    this.topicThree = topicThree;
    this.topicFour = topicFour;
    this.topicFive = topicFive;
    this.topicSix = topicSix;
    this.topicSeven = topicSeven;
  }

  @Override
  @NonNull
  public MessageTopicsLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageTopicsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Order decides which id is reported. With topic_three and topic_six both absent, the checks
      // stop at topic_three, and topic_four through topic_seven are never looked up.
      id = R.id.topic_one;
      CheckedTextView topicOne = ViewBindings.findChildViewById(rootView, id);
      if (topicOne == null) {
        break missingId;
      }

      id = R.id.topic_two;
      CheckedTextView topicTwo = ViewBindings.findChildViewById(rootView, id);
      if (topicTwo == null) {
        break missingId;
      }

      id = R.id.topic_three;
      CheckedTextView topicThree = ViewBindings.findChildViewById(rootView, id);
      if (topicThree == null) {
        break missingId;
      }

      id = R.id.topic_four;
      CheckedTextView topicFour = ViewBindings.findChildViewById(rootView, id);
      if (topicFour == null) {
        break missingId;
      }

      id = R.id.topic_five;
      CheckedTextView topicFive = ViewBindings.findChildViewById(rootView, id);
      if (topicFive == null) {
        break missingId;
      }

      id = R.id.topic_six;
      CheckedTextView topicSix = ViewBindings.findChildViewById(rootView, id);
      if (topicSix == null) {
        break missingId;
      }

      id = R.id.topic_seven;
      CheckedTextView topicSeven = ViewBindings.findChildViewById(rootView, id);
      if (topicSeven == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a MessageTopicsLayout but still has all seven
      // children fails with ClassCastException, not with the missing-view message.
      return new MessageTopicsBinding((MessageTopicsLayout) rootView, topicOne, topicTwo,
          topicThree, topicFour, topicFive, topicSix, topicSeven);
    }
    // id holds the last id assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
