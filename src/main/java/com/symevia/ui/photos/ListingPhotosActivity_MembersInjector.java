/*
 * Sets a ListingPhotosActivity's model field from a Dagger provider of ListingPhotosModel.
 * injectMembers asks the provider each time it runs.
 */
package com.symevia.ui.photos;

import dagger.MembersInjector;

public final class ListingPhotosActivity_MembersInjector implements MembersInjector<ListingPhotosActivity> {
  private final javax.inject.Provider<ListingPhotosModel> modelProvider;

  public ListingPhotosActivity_MembersInjector(javax.inject.Provider<ListingPhotosModel> modelProvider) {  
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ListingPhotosActivity> create(javax.inject.Provider<ListingPhotosModel> modelProvider) {  
     return new ListingPhotosActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ListingPhotosActivity instance) {  
    injectModel(instance, modelProvider.get());
  }

  /**
   * Assigns the field directly, so model must not be private, and a null model is stored as
   * passed.
   */
  public static void injectModel( ListingPhotosActivity instance, ListingPhotosModel model) {  
    instance.model = model;
  }

}
