package com.symevia.data;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import android.app.Application;

import com.symevia.data.model.UserProto;

import r2.a_2;

/**
 * Supplies the DataStoreUser store built from the Application. The app session factory takes this
 * type, so the session works with whichever store this returns.
 */
public final class DataModule_ProvideUserDataStoreFactory implements b_2<a_2<UserProto.DataStoreUser>> {
  private final DataModule module;

  private final e_2<Application> appProvider;

  public DataModule_ProvideUserDataStoreFactory(DataModule module,
      e_2<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public a_2<UserProto.DataStoreUser> get() {
    // The Application is resolved from its provider on each call rather than held from
    // construction.
    return provideUserDataStore(module, appProvider.get());
  }

  public static DataModule_ProvideUserDataStoreFactory create(DataModule module,
      e_2<Application> appProvider) {
    return new DataModule_ProvideUserDataStoreFactory(module, appProvider);
  }

  public static a_2<UserProto.DataStoreUser> provideUserDataStore(DataModule instance,
      Application app) {
    return d_2.d(instance.provideUserDataStore(app));
  }
}
