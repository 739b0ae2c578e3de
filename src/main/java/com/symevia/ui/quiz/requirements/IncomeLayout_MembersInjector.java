/*
 * Puts an IncomePresenter into an IncomeLayout: injectMembers fetches a presenter from the stored
 * provider on every call and injectPresenter assigns it directly to the layout's presenter field.
 */
package com.symevia.ui.quiz.requirements;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeLayout_MembersInjector implements MembersInjector<IncomeLayout> {
  private final Provider<IncomePresenter> presenterProvider;

  public IncomeLayout_MembersInjector(Provider<IncomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncomeLayout> create(Provider<IncomePresenter> presenterProvider) {
    return new IncomeLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncomeLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IncomeLayout instance, IncomePresenter presenter) {
    // The value is stored unchecked, so null is kept and a previous presenter is replaced.
    instance.presenter = presenter;
  }
}
