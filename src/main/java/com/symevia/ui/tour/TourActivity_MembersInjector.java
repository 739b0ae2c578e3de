/*
 * Assigns a TourModel from the held provider to a TourActivity's model field: injectMembers
 * fetches the model, and injectModel performs the plain field write.
 */
package com.symevia.ui.tour;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourActivity_MembersInjector implements MembersInjector<TourActivity> {
  private final Provider<TourModel> modelProvider;

  public TourActivity_MembersInjector(Provider<TourModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TourActivity> create(Provider<TourModel> modelProvider) {
    return new TourActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TourActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(TourActivity instance, TourModel model) {
    // Any value the field held before is replaced, not merged.
    instance.model = model;
  }
}
