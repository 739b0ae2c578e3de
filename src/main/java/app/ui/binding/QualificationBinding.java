/*
 * Binds a QualificationLayout to its two required children, a BackArrowToolbar and a WebView. bind
 * finds both below the root and throws, naming the first missing id, if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.ldp.qualification.QualificationLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QualificationBinding implements ViewBinding {
  @NonNull
  private final QualificationLayout rootView;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final WebView webView;

  private QualificationBinding(@NonNull QualificationLayout rootView,
      @NonNull BackArrowToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public QualificationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualificationBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked before web_view, so if both are absent the message names the toolbar.
    missingId: {
      id = R.id.toolbar;
      BackArrowToolbar toolbar = (BackArrowToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to QualificationLayout, not searched, so a root of another type throws
      // ClassCastException here.
      return new QualificationBinding((QualificationLayout) rootView, toolbar, webView);
    }
    // This runs only after a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
