/*
 * Injects a ListingModel into a ListingActivity's model field by fetching it from the stored
 * provider in injectMembers and assigning it via injectModel.
 */
package com.symevia.ui.listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingActivity_MembersInjector implements MembersInjector<ListingActivity> {
  private final Provider<ListingModel> modelProvider;

  public ListingActivity_MembersInjector(Provider<ListingModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ListingActivity> create(Provider<ListingModel> modelProvider) {
    return new ListingActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ListingActivity instance) {
    // The provider is consulted on each call rather than cached here, so the field holds whatever
    // it last returned.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ListingActivity instance, ListingModel model) {
    instance.model = model;
  }
}
