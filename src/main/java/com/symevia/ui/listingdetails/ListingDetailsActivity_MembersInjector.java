/*
 * Sets the model field of an already constructed ListingDetailsActivity from a ListingDetailsModel
 * Provider. Each injectMembers call fetches one model and writes it through the static
 * injectModel, which can also take a model built elsewhere.
 */
package com.symevia.ui.listingdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingDetailsActivity_MembersInjector implements MembersInjector<ListingDetailsActivity> {
  private final Provider<ListingDetailsModel> modelProvider;

  public ListingDetailsActivity_MembersInjector(Provider<ListingDetailsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ListingDetailsActivity> create(
      Provider<ListingDetailsModel> modelProvider) {
    return new ListingDetailsActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ListingDetailsActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ListingDetailsActivity instance, ListingDetailsModel model) {
    instance.model = model;
  }
}
