/*
 * Binds the quiz timing screen, rooted at a TimingLayout, to a MaterialCalendarView, a button, a
 * header text and a BackArrowToolbar. bind resolves them in that order and constructs the binding
 * only after all four are found; the first absent one is named in a NullPointerException built
 * from its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.timing.TimingLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * View binding for the quiz timing screen.
 */
public final class QuizTimingBinding implements ViewBinding {
  @NonNull
  private final TimingLayout root;

  /**
   * Calendar widget found under the calendar id; it is the first lookup, so a layout lacking it
   * fails before the other children are checked.
   */
  @NonNull
  public final MaterialCalendarView calendar;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView header;

  @NonNull
  public final BackArrowToolbar toolbar;

  private QuizTimingBinding(@NonNull TimingLayout rootView,
      @NonNull MaterialCalendarView calendar, @NonNull Button button, @NonNull TextView header,
      @NonNull BackArrowToolbar toolbar) {
    this.root = rootView;
    this.calendar = calendar;
    this.button = button;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TimingLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuizTimingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.calendar;
      MaterialCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The generic lookup casts on assignment, so the view under the toolbar id must be a
      // BackArrowToolbar or a ClassCastException is thrown.
      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new QuizTimingBinding((TimingLayout) rootView, calendar, button, header, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
