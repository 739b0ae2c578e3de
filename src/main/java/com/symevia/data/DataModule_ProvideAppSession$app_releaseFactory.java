/*
 * Builds the app session for Dagger by passing the shared preferences, the user data store and
 * Gson to DataModule's app session method. get() resolves the three providers in that order, then
 * calls the static helper, which throws an exception when the module returns null rather than
 * handing null to dependents. No instance is kept, so whether sessions are shared depends on the
 * providers and the module.
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.symevia.data.model.UserProto;
import com.symevia.data.session.AppSessionInterface;
import com.google.gson.Gson;

import androidx.datastore.rxjava2.RxDataStore;

public final class DataModule_ProvideAppSession$app_releaseFactory implements Factory<AppSessionInterface> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RxDataStore<UserProto.DataStoreUser>> rxDataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvideAppSession$app_releaseFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RxDataStore<UserProto.DataStoreUser>> rxDataStoreProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rxDataStoreProvider = rxDataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppSessionInterface get() {
    // Provider.get() runs here on every call, so a scoped provider gives back the same
    // preferences, store and Gson, while an unscoped one may build new ones.
    return provideAppSession$app_release(module, sharedPreferencesProvider.get(), rxDataStoreProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvideAppSession$app_releaseFactory create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RxDataStore<UserProto.DataStoreUser>> rxDataStoreProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvideAppSession$app_releaseFactory(module, sharedPreferencesProvider, rxDataStoreProvider, gsonProvider);
  }

  public static AppSessionInterface provideAppSession$app_release(DataModule instance,
      SharedPreferences sharedPreferences, RxDataStore<UserProto.DataStoreUser> rxDataStore, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSession$app_release(sharedPreferences, rxDataStore, gson));
  }
}
