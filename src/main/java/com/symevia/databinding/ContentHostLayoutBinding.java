/*
 * Binds the content host screen, whose ContentHostLayout root contains a web view, a back-arrow
 * toolbar, and a footer made of a container, a text view and a button. inflate produces the view
 * tree and passes its root to bind, which can also be called directly on an existing tree.
 * Construction succeeds only when all five child views are found.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.contenthost.ContentHostLayout;
import com.google.android.material.button.MaterialButton;

public final class ContentHostLayoutBinding implements ViewBinding {
  @NonNull
  private final ContentHostLayout rootView;

  @NonNull
  public final MaterialButton matchesButton;

  @NonNull
  public final ConstraintLayout matchesFooter;

  @NonNull
  public final TextView matchesText;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final WebView webView;

  private ContentHostLayoutBinding(@NonNull ContentHostLayout rootView,
      @NonNull MaterialButton matchesButton, @NonNull ConstraintLayout matchesFooter,
      @NonNull TextView matchesText, @NonNull BackArrowToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.matchesButton = matchesButton;
    this.matchesFooter = matchesFooter;
    this.matchesText = matchesText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ContentHostLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind casts to
    // ContentHostLayout. The parent still provides the layout parameters.
    View root = inflater.inflate(R.layout.content_host_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHostLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // On a break, id names the first missing view in this order, starting with the footer button.
    // For example, a tree missing both matches_text and web_view reports matches_text.
    missingId: {
      id = R.id.matches_button;
      MaterialButton matchesButton = ViewBindings.findChildViewById(rootView, id);
      if (matchesButton == null) {
        break missingId;
      }

      id = R.id.matches_footer;
      ConstraintLayout matchesFooter = ViewBindings.findChildViewById(rootView, id);
      if (matchesFooter == null) {
        break missingId;
      }

      id = R.id.matches_text;
      TextView matchesText = ViewBindings.findChildViewById(rootView, id);
      if (matchesText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The web view is searched last, so its absence, or a view of the wrong type, is detected
      // only after the footer and toolbar lookups succeed.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ContentHostLayoutBinding((ContentHostLayout) rootView, matchesButton,
          matchesFooter, matchesText, toolbar, webView);
    }
    // The numeric ID is converted to its resource name for the exception text. Each id assigned
    // above is an R.id constant, so the lookup has a name to return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
