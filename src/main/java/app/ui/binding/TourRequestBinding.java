/*
 * Resolves the four children of the tour request screen by id and builds one holder from them. Two
 * of them, content and sent, are included layouts: bind finds each one's root view and passes it
 * to that layout's own bind, so the nested bindings are built in between the other lookups. The
 * order is content, flipper, sent, toolbar, and the first id that cannot be found stops the rest
 * and is named in the exception.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.databinding.IncludeSentStateBinding;
import com.symevia.databinding.IncludeTourRequestComposeStateBinding;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.tourrequest.TourRequestLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds tour_request_activity: the toolbar, and a flipper holding the request form (content) and
 * the sent state (sent), both included layouts exposed as their own bindings.
 */
public final class TourRequestBinding implements ViewBinding {
  @NonNull
  private final TourRequestLayout rootView;

  @NonNull
  public final IncludeTourRequestComposeStateBinding content;

  @NonNull
  public final BetterViewAnimator flipper;

  @NonNull
  public final IncludeSentStateBinding sent;

  @NonNull
  public final BackArrowToolbar toolbar;

  private TourRequestBinding(@NonNull TourRequestLayout rootView,
      @NonNull IncludeTourRequestComposeStateBinding content, @NonNull BetterViewAnimator flipper,
      @NonNull IncludeSentStateBinding sent, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.flipper = flipper;
    this.sent = sent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TourRequestLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // This runs before flipper is looked up, so whatever the included layout's bind does with
      // its own children happens ahead of the remaining lookups here.
      IncludeTourRequestComposeStateBinding binding_content = IncludeTourRequestComposeStateBinding.bind(content);

      id = R.id.flipper;
      BetterViewAnimator flipper = (BetterViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.sent;
      View sent = ViewBindings.findChildViewById(rootView, id);
      if (sent == null) {
        break missingId;
      }
      IncludeSentStateBinding binding_sent = IncludeSentStateBinding.bind(sent);

      id = R.id.toolbar;
      BackArrowToolbar toolbar = (BackArrowToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to TourRequestLayout only after all four children are found, so a root of
      // another type fails here with ClassCastException.
      return new TourRequestBinding((TourRequestLayout) rootView, binding_content, flipper,
          binding_sent, toolbar);
    }
    // Reached only through a break, when id still holds the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
