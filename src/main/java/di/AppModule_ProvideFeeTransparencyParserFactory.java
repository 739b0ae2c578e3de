/*
 * Builds the FeeTransparencyParser binding by passing a RemoteConfigUtils into
 * AppModule.provideRemoteConfigWrapper, taking a fresh value from its provider on each get(). The
 * RemoteConfigUtils binding must therefore resolve before this parser can be produced;
 * AppModule_ProvideRemoteConfigUtilsFactory is one factory that supplies that type.
 */
package di;

import app.di.AppModule;
import app.format.FeeTransparencyParser;
import app.format.RemoteConfigUtils;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideFeeTransparencyParserFactory
    implements Factory<FeeTransparencyParser> {
  private final AppModule module;

  private final Provider<RemoteConfigUtils> remoteConfigUtilsProvider;

  private AppModule_ProvideFeeTransparencyParserFactory(AppModule module,
      Provider<RemoteConfigUtils> remoteConfigUtilsProvider) {
    this.module = module;
    this.remoteConfigUtilsProvider = remoteConfigUtilsProvider;
  }

  @Override
  public FeeTransparencyParser get() {
    return module.provideRemoteConfigWrapper(remoteConfigUtilsProvider.get());
  }

  public static AppModule_ProvideFeeTransparencyParserFactory create(AppModule module,
      Provider<RemoteConfigUtils> remoteConfigUtilsProvider) {
    return new AppModule_ProvideFeeTransparencyParserFactory(module, remoteConfigUtilsProvider);
  }
}
