/*
 * Turns the Application into an RxDataStore of DataStoreUser through DataModule; this store type
 * is what the app session factory takes as input, alongside shared preferences and Gson.
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.symevia.data.model.UserProto;

import androidx.datastore.rxjava2.RxDataStore;

public final class DataModule_ProvideUserDataStoreFactory implements Factory<RxDataStore<UserProto.DataStoreUser>> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideUserDataStoreFactory(DataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RxDataStore<UserProto.DataStoreUser> get() {
    // get() asks the module for a store on every call, so keeping a single store has to be done by
    // the module or by a scope around this factory.
    return provideUserDataStore(module, appProvider.get());
  }

  public static DataModule_ProvideUserDataStoreFactory create(DataModule module,
      Provider<Application> appProvider) {
    return new DataModule_ProvideUserDataStoreFactory(module, appProvider);
  }

  public static RxDataStore<UserProto.DataStoreUser> provideUserDataStore(DataModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataStore(app));
  }
}
