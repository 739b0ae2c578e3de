/*
 * Gives typed access to the views of the qualification_layout resource, whose root is a
 * QualificationLayout holding a BackArrowToolbar and a WebView. Both inflate methods inflate that
 * resource and pass the new root to bind. bind can also be called on a root that was inflated
 * elsewhere. It resolves both children before building the object, so a binding either has both
 * views set or is never created.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.ldp.qualification.QualificationLayout;

public final class QualificationLayoutBinding implements ViewBinding {
  @NonNull
  private final QualificationLayout rootView;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to obtain an instance; the arguments are stored without
   * further checks.
   */
  private QualificationLayoutBinding(@NonNull QualificationLayout rootView,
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
  public static QualificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it. Inflating
   * with attach set to false and adding afterwards makes inflate return the layout's own root
   * rather than parent, which bind then casts.
   */
  @NonNull
  public static QualificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qualification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found; toolbar is checked before web_view.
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

      // Throws ClassCastException if the root is not a QualificationLayout; this is reached only
      // after both children were found.
      return new QualificationLayoutBinding((QualificationLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
