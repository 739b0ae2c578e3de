/*
 * Looks up the three child views of the sent-state layout by id and wraps them, with the root, in
 * a holder whose fields never change. bind checks each id in turn and fails on the first one it
 * cannot find, and getRoot returns the view that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.symevia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the message screen's sent state: the check mark animation, its title and its caption.
 */
public final class MessageIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView checkMark;

  @NonNull
  public final TextView sentSubtitle;

  @NonNull
  public final TextView sentTitle;

  private MessageIncludeBinding(@NonNull View rootView, @NonNull LottieAnimationView checkMark,
      @NonNull TextView sentSubtitle, @NonNull TextView sentTitle) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.sentSubtitle = sentSubtitle;
    this.sentTitle = sentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the missing view. The order is check_mark, sent_subtitle, sent_title, so if
    // several are absent only the first is reported.
    missingId: {
      id = R.id.check_mark;
      LottieAnimationView checkMark = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.sent_subtitle;
      TextView sentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sentSubtitle == null) {
        break missingId;
      }

      id = R.id.sent_title;
      TextView sentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sentTitle == null) {
        break missingId;
      }

      return new MessageIncludeBinding(rootView, checkMark, sentSubtitle, sentTitle);
    }
    // Reached only through a break, because the block returns on success; getResourceName turns
    // the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
