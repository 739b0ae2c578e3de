/*
 * Fills the Picasso and model fields of a SideListLayout from two Providers. injectMembers
 * resolves Picasso first and then the SideListModel, with one get() each per call. It writes both
 * through static setters that can also be called on their own.
 */
package com.symevia.ui.sidelist;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideListLayout_MembersInjector implements MembersInjector<SideListLayout> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<SideListModel> modelProvider;

  public SideListLayout_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<SideListModel> modelProvider) {
    this.picassoProvider = picassoProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SideListLayout> create(Provider<Picasso> picassoProvider,
      Provider<SideListModel> modelProvider) {
    return new SideListLayout_MembersInjector(picassoProvider, modelProvider);
  }

  @Override
  public void injectMembers(SideListLayout instance) {
    injectPicasso(instance, picassoProvider.get());
    // modelProvider is asked again on each injection, so two layouts share a model only if that
    // Provider returns the same object.
    injectModel(instance, modelProvider.get());
  }

  public static void injectPicasso(SideListLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectModel(SideListLayout instance, SideListModel model) {
    instance.model = model;
  }
}
