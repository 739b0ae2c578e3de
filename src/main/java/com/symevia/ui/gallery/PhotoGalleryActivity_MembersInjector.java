/*
 * Fills the model field of a PhotoGalleryActivity: injectMembers pulls one PhotoGalleryModel from
 * the held provider and hands it to injectModel, which assigns it directly.
 */
package com.symevia.ui.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoGalleryActivity_MembersInjector implements
    MembersInjector<PhotoGalleryActivity> {
  private final Provider<PhotoGalleryModel> modelProvider;

  public PhotoGalleryActivity_MembersInjector(Provider<PhotoGalleryModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PhotoGalleryActivity> create(
      Provider<PhotoGalleryModel> modelProvider) {
    return new PhotoGalleryActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryActivity instance) {
    // The provider is asked once per injection call, so calling this again may replace the field
    // with a different model.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(PhotoGalleryActivity instance, PhotoGalleryModel model) {
    instance.model = model;
  }
}
