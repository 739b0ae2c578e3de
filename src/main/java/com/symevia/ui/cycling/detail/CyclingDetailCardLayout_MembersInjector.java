/*
 * Injects a CyclingCardModel, from the card package, into a CyclingDetailCardLayout's
 * cyclingCardModel field for Dagger. injectMembers resolves the provider and passes the result to
 * the static injectCyclingCardModel, which assigns it directly.
 */
package com.symevia.ui.cycling.detail;

import com.symevia.ui.cycling.card.CyclingCardModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyclingDetailCardLayout_MembersInjector implements MembersInjector<CyclingDetailCardLayout> {
  /**
   * Each injection asks this provider again, so the layout gets whatever instance the binding
   * supplies at that time.
   */
  private final Provider<CyclingCardModel> cyclingCardModelProvider;

  public CyclingDetailCardLayout_MembersInjector(
      Provider<CyclingCardModel> cyclingCardModelProvider) {
    this.cyclingCardModelProvider = cyclingCardModelProvider;
  }

  public static MembersInjector<CyclingDetailCardLayout> create(
      Provider<CyclingCardModel> cyclingCardModelProvider) {
    return new CyclingDetailCardLayout_MembersInjector(cyclingCardModelProvider);
  }

  @Override
  public void injectMembers(CyclingDetailCardLayout instance) {
    injectCyclingCardModel(instance, cyclingCardModelProvider.get());
  }

  public static void injectCyclingCardModel(CyclingDetailCardLayout instance,
      CyclingCardModel cyclingCardModel) {
    instance.cyclingCardModel = cyclingCardModel;
  }
}
