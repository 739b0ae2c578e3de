/*
 * Gives a CategoryMapLayout its model by field assignment. injectMembers pulls one
 * CategoryMapModel from the provider and passes it to injectModel, the same setter a caller can
 * use directly.
 */
package com.symevia.ui.categorymap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryMapLayout_MembersInjector implements MembersInjector<CategoryMapLayout> {
  private final Provider<CategoryMapModel> modelProvider;

  public CategoryMapLayout_MembersInjector(Provider<CategoryMapModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CategoryMapLayout> create(
      Provider<CategoryMapModel> modelProvider) {
    return new CategoryMapLayout_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CategoryMapLayout instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(
      CategoryMapLayout instance, CategoryMapModel model) {
    // The layout's model field is replaced without condition, null included.
    instance.model = model;
  }
}
