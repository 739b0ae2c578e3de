package com.symevia.data;

import Ie.b_2;
import Ie.d_2;

import analytics.ShortBreakPermission;

/**
 * Supplies ShortBreakPermission under the UXCam session recorder name. The module method takes no
 * arguments and runs again on every get() call.
 */
public final class DataModule_ProvideUXCamSessionRecorder$app_releaseFactory implements b_2<ShortBreakPermission> {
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
    return d_2.d(instance.provideUXCamSessionRecorder$app_release());
  }
}
