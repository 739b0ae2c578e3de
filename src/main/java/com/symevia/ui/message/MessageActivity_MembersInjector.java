/*
 * Sets a MessageActivity's model field from a Dagger provider of MessageModel. injectMembers asks
 * the provider each time it runs.
 */
package com.symevia.ui.message;

import dagger.MembersInjector;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final javax.inject.Provider<MessageModel> modelProvider;

  public MessageActivity_MembersInjector(javax.inject.Provider<MessageModel> modelProvider) {  
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MessageActivity> create(javax.inject.Provider<MessageModel> modelProvider) {  
     return new MessageActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {  
    injectModel(instance, modelProvider.get());
  }

  /**
   * Assigns the field directly, so model must not be private, and a null model is stored as given.
   */
  public static void injectModel( MessageActivity instance, MessageModel model) {  
    instance.model = model;
  }

}
