/*
 * Assigns a FeedbackModalPresenter to the presenter field of an existing FeedbackModalLayout,
 * reading the value from a provider when injectMembers runs or taking it directly through the
 * static injectPresenter.
 */
package com.symevia.ui.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackModalLayout_MembersInjector
    implements MembersInjector<FeedbackModalLayout> {
  private final Provider<FeedbackModalPresenter> presenterProvider;

  public FeedbackModalLayout_MembersInjector(Provider<FeedbackModalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackModalLayout> create(
      Provider<FeedbackModalPresenter> presenterProvider) {
    return new FeedbackModalLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackModalLayout instance) {
    // Overwrites any presenter already in the field with the provider's current value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeedbackModalLayout instance, FeedbackModalPresenter presenter) {
    instance.presenter = presenter;
  }
}
