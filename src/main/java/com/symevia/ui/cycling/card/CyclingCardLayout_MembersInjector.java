/*
 * Fills three injected fields of a CyclingCardLayout for Dagger members injection: its card model,
 * a Picasso image loader and the experiments manager. injectMembers pulls one value from each
 * provider and passes it to the matching static setter, which writes the field directly.
 */
package com.symevia.ui.cycling.card;

import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyclingCardLayout_MembersInjector implements MembersInjector<CyclingCardLayout> {
  private final Provider<CyclingCardModel> modelProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ExperimentsManagerInterface> experimentsProvider;

  public CyclingCardLayout_MembersInjector(Provider<CyclingCardModel> modelProvider,
      Provider<Picasso> picassoProvider,
      Provider<ExperimentsManagerInterface> experimentsProvider) {
    this.modelProvider = modelProvider;
    this.picassoProvider = picassoProvider;
    this.experimentsProvider = experimentsProvider;
  }

  public static MembersInjector<CyclingCardLayout> create(Provider<CyclingCardModel> modelProvider,
      Provider<Picasso> picassoProvider,
      Provider<ExperimentsManagerInterface> experimentsProvider) {
    return new CyclingCardLayout_MembersInjector(modelProvider, picassoProvider, experimentsProvider);
  }

  @Override
  public void injectMembers(CyclingCardLayout instance) {
    // Fields are set in the order model, Picasso, experiments; each call resolves its provider
    // again, so a second injection may assign different instances unless the bindings are scoped.
    injectModel(instance, modelProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectExperiments(instance, experimentsProvider.get());
  }

  /**
   * Each static setter can also be called on its own to set one field without touching the others.
   */
  public static void injectModel(CyclingCardLayout instance, CyclingCardModel model) {
    instance.model = model;
  }

  public static void injectPicasso(CyclingCardLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectExperiments(CyclingCardLayout instance,
      ExperimentsManagerInterface experiments) {
    instance.experiments = experiments;
  }
}
