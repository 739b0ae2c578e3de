/*
 * Supplies RemoteConfigUtils from AppModule.provideRemoteConfigUtils, asking the module on every
 * get() and caching nothing; the fee-transparency parser factory takes this type as its one
 * provided input.
 */
package di;

import app.di.AppModule;
import app.format.RemoteConfigUtils;
import dagger.internal.Factory;

public final class AppModule_ProvideRemoteConfigUtilsFactory implements Factory<RemoteConfigUtils> {
  private final AppModule module;

  private AppModule_ProvideRemoteConfigUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigUtils get() {
    return module.provideRemoteConfigUtils();
  }

  public static AppModule_ProvideRemoteConfigUtilsFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfigUtilsFactory(module);
  }
}
