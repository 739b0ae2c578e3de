/*
 * Hands out the module's Application through the Factory interface. It has no providers of its
 * own, so every get() reads straight from AppModule.
 */
package com.symevia;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplication$app_releaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplication$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication$app_release(module);
  }

  public static AppModule_ProvideApplication$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideApplication$app_releaseFactory(module);
  }

  public static Application provideApplication$app_release(AppModule instance) {
    // The module's value is checked for null and then returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication$app_release());
  }
}
