/*
 * Binds the commute location search screen. inflate builds the view tree from its layout resource
 * and hands the root to bind, which finds the search field, result list, navigation button and
 * toolbar beneath it and stores them in final fields together with the root. A binding is created
 * only when every one of these views exists; otherwise bind throws, so no partly filled binding is
 * returned. The root must be a CommuteLocationSearchLayout or the final cast throws
 * ClassCastException.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.quiz.commute.CommuteLocationSearchLayout;

public final class CommuteLocationSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final CommuteLocationSearchLayout rootView;

  @NonNull
  public final EditText commuteLocationSearch;

  @NonNull
  public final RecyclerView commuteLocationSearchList;

  @NonNull
  public final AppCompatImageButton navigationBtn;

  @NonNull
  public final Toolbar toolbar;

  private CommuteLocationSearchLayoutBinding(@NonNull CommuteLocationSearchLayout rootView,
      @NonNull EditText commuteLocationSearch,
      @NonNull RecyclerView commuteLocationSearchList,
      @NonNull AppCompatImageButton navigationBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commuteLocationSearch = commuteLocationSearch;
    this.commuteLocationSearchList = commuteLocationSearchList;
    this.navigationBtn = navigationBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CommuteLocationSearchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommuteLocationSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommuteLocationSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the call returns the layout's own root
    // rather than the parent. The parent still supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.commute_location_search_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommuteLocationSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before testing the result, so a break leaves the ID of the first absent
    // view. For example, a layout lacking navigation_btn fails there, and toolbar is never
    // searched.
    missingId: {
      id = R.id.commute_location_search;
      EditText commuteLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (commuteLocationSearch == null) {
        break missingId;
      }

      id = R.id.commute_location_search_list;
      RecyclerView commuteLocationSearchList = ViewBindings.findChildViewById(rootView, id);
      if (commuteLocationSearchList == null) {
        break missingId;
      }

      id = R.id.navigation_btn;
      AppCompatImageButton navigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommuteLocationSearchLayoutBinding((CommuteLocationSearchLayout) rootView,
          commuteLocationSearch, commuteLocationSearchList, navigationBtn, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
