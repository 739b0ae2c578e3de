/*
 * Gives typed access to the four required children of a FeedbackMessageLayout screen, found by id
 * beneath a given root. bind looks them up in a fixed order and stops at the first one absent,
 * throwing with that view's resource name; only when all four are found does it cast the root and
 * build the binding, whose fields never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.feedback.FeedbackMessageLayout;

public final class FeedbackMessageBinding implements ViewBinding {
  @NonNull
  private final FeedbackMessageLayout rootView;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ContentLoadingRelativeLayout loadingLayout;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FeedbackMessageBinding(@NonNull FeedbackMessageLayout rootView,
      @NonNull EditText messageInput, @NonNull Button submitButton,
      @NonNull ContentLoadingRelativeLayout loadingLayout, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.messageInput = messageInput;
    this.submitButton = submitButton;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FeedbackMessageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMessageBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break means a lookup failed; the success path returns from inside, so
    // the code after the block runs only for a missing view.
    missingId: {
      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ContentLoadingRelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type raises
      // ClassCastException rather than the missing-view message.
      return new FeedbackMessageBinding((FeedbackMessageLayout) rootView, messageInput,
          submitButton, loadingLayout, toolbar);
    }
    // For example, if submit is absent, id still holds R.id.submit here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
