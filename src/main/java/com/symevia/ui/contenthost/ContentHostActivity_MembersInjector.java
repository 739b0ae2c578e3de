/*
 * Gives a ContentHostActivity its ContentHostModel by field injection. injectMembers takes one
 * model from the provider passed at construction and stores it through injectModel, which also
 * works with a model supplied directly.
 */
package com.symevia.ui.contenthost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentHostActivity_MembersInjector implements MembersInjector<ContentHostActivity> {
  private final Provider<ContentHostModel> modelProvider;

  public ContentHostActivity_MembersInjector(Provider<ContentHostModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ContentHostActivity> create(
      Provider<ContentHostModel> modelProvider) {
    return new ContentHostActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ContentHostActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(
      ContentHostActivity instance, ContentHostModel model) {
    // Each call overwrites the field, null included.
    instance.model = model;
  }
}
