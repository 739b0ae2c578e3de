/*
 * Exposes the module's RemoteConfigUtils to the dependency graph. Because there are no inputs,
 * each get() simply repeats the module call.
 */
package com.symevia;

import com.symevia.util.RemoteConfigUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRemoteConfig$app_releaseFactory implements Factory<RemoteConfigUtils> {
  private final AppModule module;

  public AppModule_ProvideRemoteConfig$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigUtils get() {
    return provideRemoteConfig$app_release(module);
  }

  public static AppModule_ProvideRemoteConfig$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfig$app_releaseFactory(module);
  }

  public static RemoteConfigUtils provideRemoteConfig$app_release(AppModule instance) {
    // If the module returns null, a NullPointerException is thrown here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig$app_release());
  }
}
