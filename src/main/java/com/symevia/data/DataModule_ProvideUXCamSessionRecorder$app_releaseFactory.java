/*
 * Supplies a ShortBreakPermission from DataModule's session recorder method, which takes no
 * inputs; get() goes through the static helper, so both paths run the same module call and null
 * check.
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import analytics.ShortBreakPermission;

public final class DataModule_ProvideUXCamSessionRecorder$app_releaseFactory implements Factory<ShortBreakPermission> {
  private final DataModule module;

  public DataModule_ProvideUXCamSessionRecorder$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ShortBreakPermission get() {
    return provideUXCamSessionRecorder$app_release(module);
  }

  public static DataModule_ProvideUXCamSessionRecorder$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideUXCamSessionRecorder$app_releaseFactory(module);
  }

  public static ShortBreakPermission provideUXCamSessionRecorder$app_release(DataModule instance) {
    // A null return from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUXCamSessionRecorder$app_release());
  }
}
