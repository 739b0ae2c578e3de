package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ixbelia.IxbeLiaClient;

/**
 * Supplies the IxbeLia client with no inputs. The experiments manager factory takes this type as
 * an input, so a change in what this returns also reaches that manager.
 */
public final class DataModule_ProvideIxbeLiaClient$app_releaseFactory implements Factory<IxbeLiaClient> {
  private final DataModule module;

  public DataModule_ProvideIxbeLiaClient$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public IxbeLiaClient get() {
    return provideIxbeLiaClient$app_release(module);
  }

  public static DataModule_ProvideIxbeLiaClient$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideIxbeLiaClient$app_releaseFactory(module);
  }

  public static IxbeLiaClient provideIxbeLiaClient$app_release(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIxbeLiaClient$app_release());
  }
}
