/*
 * Binds a content host screen made of a toolbar and a WebView into public fields. bind finds both
 * children under the root, casts the root to its layout type, and builds the binding; if either
 * child is missing it throws a NullPointerException naming that child's resource ID.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.contenthost.ContentHostLayout;

/**
 * The {@link ViewBinding} for the {@link
 * com.symevia.ui.contenthost.ContentHostLayout} layout.
 */
public final class ContentHostLayoutBinding implements ViewBinding {
  private final ContentHostLayout root;

  public final BackArrowToolbar toolbar;

  public final WebView webView;

  private ContentHostLayoutBinding(ContentHostLayout root, BackArrowToolbar toolbar,
      WebView webView) {
    this.root = root;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public ContentHostLayout getRoot() {
    return root;
  }

  /**
   * Example: if toolbar is found but web_view is not, id still holds R.id.web_view, so the message
   * ends with the web_view resource name and the root is never cast.
   */
  public static ContentHostLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ContentHostLayoutBinding((ContentHostLayout) rootView, toolbar, webView);
    }
    // Only reached through a break; a full match returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
