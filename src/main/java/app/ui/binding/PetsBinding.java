/*
 * Binds a PetsLayout root to six required children: two text views, a container, a next button, a
 * hint text and a toolbar. Each is checked one by one, and the first absent id is reported by
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.pets.PetsLayout;

public final class PetsBinding implements ViewBinding {
  @NonNull
  private final PetsLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout container;

  /**
   * Bound to the view with the generic id button.
   */
  @NonNull
  public final Button nextButton;

  /**
   * Bound to the view with the id fragment_public_move_caption.
   */
  @NonNull
  public final TextView hintView;

  @NonNull
  public final BackArrowToolbar toolbar;

  private PetsBinding(@NonNull PetsLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull LinearLayout container, @NonNull Button nextButton,
      @NonNull TextView hintView, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.nextButton = nextButton;
    this.hintView = hintView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PetsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetsBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in this order: title_view, subtitle_view, container, button,
    // fragment_public_move_caption, toolbar. A failure stops the rest.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // If more than one descendant carries this id, the first one found in child order is used.
      id = R.id.fragment_public_move_caption;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class surfaces only when every child exists.
      return new PetsBinding((PetsLayout) rootView, titleView, subtitleView, container, nextButton,
          hintView, toolbar);
    }
    // getResourceName gives the package, type and entry, so the message names the missing id in
    // full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
