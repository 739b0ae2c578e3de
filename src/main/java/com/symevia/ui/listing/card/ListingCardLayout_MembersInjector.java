/*
 * Fills three fields of an already constructed ListingCardLayout, its model, its Picasso instance
 * and its experiments manager, from javax.inject Providers held since construction. Each
 * injectMembers call asks every provider once, in the order model, Picasso, experiments, and hands
 * each value to a static setter. Callers that already hold the values can use those setters
 * directly.
 */
package com.symevia.ui.listing.card;

import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.ui.cycling.card.CyclingCardModel;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingCardLayout_MembersInjector implements MembersInjector<ListingCardLayout> {
  private final Provider<CyclingCardModel> modelProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ExperimentsManagerInterface> experimentsProvider;

  public ListingCardLayout_MembersInjector(
      Provider<CyclingCardModel> modelProvider,
      Provider<Picasso> picassoProvider,
      Provider<ExperimentsManagerInterface> experimentsProvider) {
    this.modelProvider = modelProvider;
    this.picassoProvider = picassoProvider;
    this.experimentsProvider = experimentsProvider;
  }

  public static MembersInjector<ListingCardLayout> create(
      Provider<CyclingCardModel> modelProvider,
      Provider<Picasso> picassoProvider,
      Provider<ExperimentsManagerInterface> experimentsProvider) {
    return new ListingCardLayout_MembersInjector(modelProvider, picassoProvider, experimentsProvider);
  }

  @Override
  public void injectMembers(ListingCardLayout instance) {
    // Values are fetched fresh on each injection, with no caching in this class, so each layout
    // gets whatever its provider yields at that moment.
    injectModel(instance, modelProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectExperiments(instance, experimentsProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible from this package; a null model is
   * stored as given.
   */
  public static void injectModel(ListingCardLayout instance, CyclingCardModel model) {
    instance.model = model;
  }

  public static void injectPicasso(ListingCardLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectExperiments(ListingCardLayout instance,
      ExperimentsManagerInterface experiments) {
    instance.experiments = experiments;
  }
}
