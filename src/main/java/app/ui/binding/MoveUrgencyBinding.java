/*
 * Gives a MoveUrgencyLayout screen typed access to eight required children: a container, five text
 * views, an action button and a toolbar. bind fetches them in the order they are declared,
 * carrying the current id so that the first failed lookup becomes a NullPointerException naming
 * that resource. The root is cast and the binding built only after all eight lookups succeed.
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
import com.symevia.ui.quiz.timing.MoveUrgencyLayout;

public final class MoveUrgencyBinding implements ViewBinding {
  @NonNull
  private final MoveUrgencyLayout rootView;

  /**
   * Resolved through a lookup by the id container, unlike bindings that take their container from
   * the root itself.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The text fields are bound to ids prefixed fragment_public_move: title, subtitle, detail,
   * caption and footer.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  /**
   * Bound to the view with the generic id button.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final TextView footerView;

  private MoveUrgencyBinding(@NonNull MoveUrgencyLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView detailView,
      @NonNull Button actionButton, @NonNull TextView captionView,
      @NonNull BackArrowToolbar toolbar, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.actionButton = actionButton;
    this.captionView = captionView;
    this.toolbar = toolbar;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public MoveUrgencyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveUrgencyBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // With several views missing, say detail and footer, only fragment_public_move_detail is
    // named, since the lookups stop at the first null.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_public_move_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.fragment_public_move_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.fragment_public_move_detail;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fragment_public_move_caption;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // A view with the id toolbar that is not a BackArrowToolbar fails on this assignment with
      // ClassCastException.
      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fragment_public_move_footer;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is also the lookup order;
      // swapping two TextViews here would still compile but would bind the wrong views.
      return new MoveUrgencyBinding((MoveUrgencyLayout) rootView, container, titleView, subtitleView,
          detailView, actionButton, captionView, toolbar, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
