/*
 * Binds a PriceLayout root to a container, a next button, two labels, a seek bar and a toolbar,
 * all required. bind checks each id in sequence and throws, naming the resource, at the first one
 * not found beneath the root. On success it casts the root and stores all six views in final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.price.PriceLayout;

public final class PriceBinding implements ViewBinding {
  @NonNull
  private final PriceLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView minLabel;

  /**
   * Bound to the view with the id fragment_public_move_caption, while minLabel uses min_label.
   */
  @NonNull
  public final TextView maxLabel;

  /**
   * A standard SeekBar; this binding only holds the reference and sets no range or listener.
   */
  @NonNull
  public final SeekBar priceSeekBar;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Private; instances come only from bind, after every reference has been checked.
   */
  private PriceBinding(@NonNull PriceLayout rootView, @NonNull LinearLayout container,
      @NonNull Button nextButton, @NonNull TextView minLabel, @NonNull TextView maxLabel,
      @NonNull SeekBar priceSeekBar, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.nextButton = nextButton;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.priceSeekBar = priceSeekBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PriceLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.min_label;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.fragment_public_move_caption;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      // A view with the id price_seek_bar but of another class fails here with ClassCastException,
      // not with the missing-view message.
      id = R.id.price_seek_bar;
      SeekBar priceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (priceSeekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Nothing here is copied or wrapped; the fields hold the very views found in the tree.
      return new PriceBinding((PriceLayout) rootView, container, nextButton, minLabel, maxLabel,
          priceSeekBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
