/*
 * Binds the side_list_footer layout, whose root is itself a Button, so the binding's only child
 * field is that same root. inflate inflates the layout and passes it to bind, which casts the root
 * instead of searching for children.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symevia.R;

public final class SideListFooterBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button fullShortlistButton;

  private SideListFooterBinding(@NonNull Button rootView, @NonNull Button fullShortlistButton) {
    this.rootView = rootView;
    this.fullShortlistButton = fullShortlistButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static SideListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideListFooterBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fullShortlistButton is the root cast to Button, so it and getRoot() return one object; a
    // root of any other type throws ClassCastException.
    Button fullShortlistButton = (Button) rootView;

    return new SideListFooterBinding((Button) rootView, fullShortlistButton);
  }
}
