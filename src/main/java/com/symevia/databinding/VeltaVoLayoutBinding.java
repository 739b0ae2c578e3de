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
import com.symevia.ui.veltavo.VeltaVoLayout;

/**
 * Binding for virtual_tour_layout, with a toolbar and a WebView as its required children.
 */
public final class VeltaVoLayoutBinding implements ViewBinding {
  @NonNull
  private final VeltaVoLayout rootView;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final WebView webView;

  private VeltaVoLayoutBinding(@NonNull VeltaVoLayout rootView,
      @NonNull BackArrowToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public VeltaVoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeltaVoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeltaVoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout params without adding the view. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.virtual_tour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeltaVoLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar is checked first, so when both views are absent the error names toolbar.
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs only after both children are found. A wrong root type therefore throws
      // ClassCastException.
      return new VeltaVoLayoutBinding((VeltaVoLayout) rootView, toolbar, webView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
