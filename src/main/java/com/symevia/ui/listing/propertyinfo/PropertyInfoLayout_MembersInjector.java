/*
 * Fills the picasso and model fields of an already constructed PropertyInfoLayout from two
 * Providers kept since construction. Each injectMembers call fetches a Picasso and then a
 * PropertyInfoModel, and writes them through static setters that callers can also use directly.
 */
package com.symevia.ui.listing.propertyinfo;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyInfoLayout_MembersInjector implements MembersInjector<PropertyInfoLayout> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<PropertyInfoModel> modelProvider;

  public PropertyInfoLayout_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<PropertyInfoModel> modelProvider) {
    this.picassoProvider = picassoProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PropertyInfoLayout> create(
      Provider<Picasso> picassoProvider, Provider<PropertyInfoModel> modelProvider) {
    return new PropertyInfoLayout_MembersInjector(picassoProvider, modelProvider);
  }

  @Override
  public void injectMembers(PropertyInfoLayout instance) {
    injectPicasso(instance, picassoProvider.get());
    // Because the model is fetched per call, the layout gets whatever instance the
    // PropertyInfoModel binding yields: a fresh one each time unless that binding is scoped.
    injectModel(instance, modelProvider.get());
  }

  public static void injectPicasso(PropertyInfoLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectModel(PropertyInfoLayout instance, PropertyInfoModel model) {
    instance.model = model;
  }
}
