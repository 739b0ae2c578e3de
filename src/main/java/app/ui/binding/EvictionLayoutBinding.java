/*
 * Binds a requirements screen about eviction, a container, three texts, a toolbar and a button,
 * into public final fields. bind looks up the six required children in order, casts the root to
 * its layout class only when all are present, and passes them to the private constructor. The
 * first missing child aborts binding with a NullPointerException naming its resource ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.requirements.EvictionLayout;

/**
 * The {@link ViewBinding} for the {@link
 * com.symevia.ui.quiz.requirements.EvictionLayout} layout.
 */
public final class EvictionLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the concrete layout type.
   */
  private final EvictionLayout root;

  public final LinearLayout container;

  /**
   * Filled from the view with ID confirm_button, so searching the layout for the field name will
   * not find it.
   */
  public final Button nextButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final BackArrowToolbar toolbar;

  public final TextView footerText;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private EvictionLayoutBinding(EvictionLayout root, LinearLayout container, Button nextButton,
      TextView titleText, TextView subtitleText, BackArrowToolbar toolbar, TextView footerText) {
    this.root = root;
    this.container = container;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  @Override
  public EvictionLayout getRoot() {
    return root;
  }

  /**
   * Example: if container, confirm_button and title_text are found but subtitle_text is not, id
   * holds R.id.subtitle_text at the break, the message names it, and toolbar and footer_text are
   * never looked up.
   */
  public static EvictionLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an EvictionLayout, and it runs only
      // after all six lookups return views.
      return new EvictionLayoutBinding((EvictionLayout) rootView, container, nextButton, titleText,
          subtitleText, toolbar, footerText);
    }
    // Runs only after a break; the resource name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
