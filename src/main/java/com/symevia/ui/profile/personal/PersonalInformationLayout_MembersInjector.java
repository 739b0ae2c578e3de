/*
 * Gives a PersonalInformationLayout its presenter. The provider is stored at construction. Each
 * injectMembers call obtains one PersonalInformationPresenter from it and assigns it to the
 * layout's presenter field through injectPresenter.
 */
package com.symevia.ui.profile.personal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationLayout_MembersInjector
    implements MembersInjector<PersonalInformationLayout> {
  private final Provider<PersonalInformationPresenter> presenterProvider;

  public PersonalInformationLayout_MembersInjector(
      Provider<PersonalInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalInformationLayout> create(
      Provider<PersonalInformationPresenter> presenterProvider) {
    return new PersonalInformationLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalInformationLayout instance) {
    // The presenter is fetched on every injection, so repeated injection can swap it for another
    // instance, depending on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonalInformationLayout instance,
      PersonalInformationPresenter presenter) {
    // Direct assignment, so presenter must be reachable from this package.
    instance.presenter = presenter;
  }
}
