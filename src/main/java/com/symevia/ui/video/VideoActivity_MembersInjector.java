/*
 * Injects a VideoModel into a VideoActivity by asking the held provider for one and assigning it
 * to the activity's model field through injectModel.
 */
package com.symevia.ui.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<VideoModel> modelProvider;

  public VideoActivity_MembersInjector(Provider<VideoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<VideoActivity> create(Provider<VideoModel> modelProvider) {
    return new VideoActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // The provider is called at injection time, not when the injector is created, so the model is
    // resolved only when an activity is injected.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(VideoActivity instance, VideoModel model) {
    instance.model = model;
  }
}
