/*
 * Supplies the feedback view model from DataModule's no-argument method; get() and the static
 * helper both end in that call, so every request reaches the module again.
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.feedback.FeedbackViewModel;

public final class DataModule_ProvideLLFeedbackViewModel$app_releaseFactory implements Factory<FeedbackViewModel> {
  private final DataModule module;

  public DataModule_ProvideLLFeedbackViewModel$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FeedbackViewModel get() {
    return provideLLFeedbackViewModel$app_release(module);
  }

  public static DataModule_ProvideLLFeedbackViewModel$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideLLFeedbackViewModel$app_releaseFactory(module);
  }

  public static FeedbackViewModel provideLLFeedbackViewModel$app_release(DataModule instance) {
    // A null from the module is rejected here with an exception, so dependents never receive a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideLLFeedbackViewModel$app_release());
  }
}
