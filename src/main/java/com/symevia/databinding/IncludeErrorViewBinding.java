/*
 * Binds include_error_view, a LinearLayout holding a retry button and an error message text.
 * Inflating or binding fetches those two children and fails at once if either is absent. The
 * finished object just holds the three references for the caller to wire up.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class IncludeErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView errorMessage;

  private IncludeErrorViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The explicit addView then attaches it when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.include_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This looks up btn_retry first, then error_message. If btn_retry is missing, error_message is
    // never searched and the message names btn_retry.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed. A missing child therefore
      // reports NullPointerException before any ClassCastException from a root of the wrong type.
      return new IncludeErrorViewBinding((LinearLayout) rootView, btnRetry, errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
