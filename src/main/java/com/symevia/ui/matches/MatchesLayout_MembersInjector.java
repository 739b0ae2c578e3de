/*
 * Fills a MatchesLayout's model and picasso fields from two Dagger providers. The constructor and
 * create only store the providers. injectMembers then asks each provider for a value and passes it
 * to the static setters, which can also be called directly with values already in hand.
 */
package com.symevia.ui.matches;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public final class MatchesLayout_MembersInjector implements MembersInjector<MatchesLayout> {
  private final javax.inject.Provider<MatchesModel> modelProvider;

  private final javax.inject.Provider<Picasso> picassoProvider;

  public MatchesLayout_MembersInjector(javax.inject.Provider<MatchesModel> modelProvider,
      javax.inject.Provider<Picasso> picassoProvider) {  
    this.modelProvider = modelProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<MatchesLayout> create(javax.inject.Provider<MatchesModel> modelProvider,
      javax.inject.Provider<Picasso> picassoProvider) {  
     return new MatchesLayout_MembersInjector(modelProvider, picassoProvider);
  }

  /**
   * The model is fetched and set before Picasso. A null instance throws NullPointerException only
   * after the model provider has been asked.
   */
  @Override
  public void injectMembers(MatchesLayout instance) {  
    injectModel(instance, modelProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectModel( MatchesLayout instance, MatchesModel model) {  
    instance.model = model;
  }

  public static void injectPicasso( MatchesLayout instance, Picasso picasso) {  
    instance.picasso = picasso;
  }

}
