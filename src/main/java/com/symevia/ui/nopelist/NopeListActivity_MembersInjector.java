/*
 * Sets a NopeListActivity's model field from a Dagger provider of NopeListModel. injectMembers
 * asks the provider each time.
 */
package com.symevia.ui.nopelist;

import dagger.MembersInjector;

public final class NopeListActivity_MembersInjector implements MembersInjector<NopeListActivity> {
  private final javax.inject.Provider<NopeListModel> modelProvider;

  public NopeListActivity_MembersInjector(javax.inject.Provider<NopeListModel> modelProvider) {  
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NopeListActivity> create(javax.inject.Provider<NopeListModel> modelProvider) {  
     return new NopeListActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NopeListActivity instance) {  
    injectModel(instance, modelProvider.get());
  }

  /**
   * Assigns the field directly, so model must not be private, and a null model is stored
   * unchanged.
   */
  public static void injectModel( NopeListActivity instance, NopeListModel model) {  
    instance.model = model;
  }

}
