/*
 * Binds the seven required children of a CommuteLocationLayout to public final fields. bind
 * searches below the root for each id in a fixed sequence and casts the result to the field type.
 * It breaks to a single throw at the first null. Only when all seven are found does it call the
 * private constructor. Field names differ from their ids; for example, iconImage is the map_view
 * view and actionButton is the skip_button view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.commute.CommuteLocationLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommuteLocationBinding implements ViewBinding {
  @NonNull
  private final CommuteLocationLayout rootView;

  /**
   * Holds the R.id.skip_button view.
   */
  @NonNull
  public final Button actionButton;

  /**
   * Holds the R.id.commute_search_bar view.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Holds the R.id.title_text view.
   */
  @NonNull
  public final TextView detailText;

  /**
   * Holds the R.id.map_view view, typed as AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Holds the R.id.quiz_header view.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Holds the R.id.commute_search_bar_text view.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private and reached only from bind, which passes the views in lookup order.
   */
  private CommuteLocationBinding(@NonNull CommuteLocationLayout rootView,
      @NonNull CardView cardView, @NonNull TextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull TextView subtitleText,
      @NonNull Button actionButton, @NonNull TextView detailText,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CommuteLocationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommuteLocationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the throw can still see the failing id.
    int id;
    // Any break lands at the throw with id set to the failed lookup. Ids rise in order, so a
    // missing card view (R.id.commute_search_bar) is reported before a missing title (R.id.commute_search_bar_text).
    missingId: {
      id = R.id.commute_search_bar;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.commute_search_bar_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The view under map_view must be an AppCompatImageView. Any other class fails with
      // ClassCastException rather than the missing-view exception.
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = (BackArrowToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CommuteLocationLayout, not searched, so a root of another type throws
      // here.
      return new CommuteLocationBinding((CommuteLocationLayout) rootView, cardView, titleText,
          iconImage, subtitleText, actionButton, detailText, toolbar);
    }
    // This is reached only through a break. The resource name of id, the failed lookup, ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
