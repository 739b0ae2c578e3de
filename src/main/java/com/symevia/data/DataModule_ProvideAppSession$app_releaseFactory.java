package com.symevia.data;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import android.content.SharedPreferences;

import com.symevia.data.model.UserProto;
import com.symevia.data.session.AppSessionInterface;
import com.google.gson.Gson;

import r2.a_2;

/**
 * Builds the app session from preferences, the user data store and Gson by handing them to
 * DataModule. This class caches nothing, so every get() call builds the session again.
 */
public final class DataModule_ProvideAppSession$app_releaseFactory implements b_2<AppSessionInterface> {
  private final DataModule module;

  private final e_2<SharedPreferences> sharedPreferencesProvider;

  private final e_2<a_2<UserProto.DataStoreUser>> rxDataStoreProvider;

  private final e_2<Gson> gsonProvider;

  public DataModule_ProvideAppSession$app_releaseFactory(DataModule module,
      e_2<SharedPreferences> sharedPreferencesProvider,
      e_2<a_2<UserProto.DataStoreUser>> rxDataStoreProvider, e_2<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rxDataStoreProvider = rxDataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppSessionInterface get() {
    // Java evaluates arguments left to right, so on every call the preferences provider is
    // resolved first, then the data store, then Gson.
    return provideAppSession$app_release(module, sharedPreferencesProvider.get(), rxDataStoreProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvideAppSession$app_releaseFactory create(DataModule module,
      e_2<SharedPreferences> sharedPreferencesProvider,
      e_2<a_2<UserProto.DataStoreUser>> rxDataStoreProvider, e_2<Gson> gsonProvider) {
    return new DataModule_ProvideAppSession$app_releaseFactory(module, sharedPreferencesProvider, rxDataStoreProvider, gsonProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies and want to skip the
   * providers.
   */
  public static AppSessionInterface provideAppSession$app_release(DataModule instance,
      SharedPreferences sharedPreferences, a_2<UserProto.DataStoreUser> rxDataStore, Gson gson) {
    return d_2.d(instance.provideAppSession$app_release(sharedPreferences, rxDataStore, gson));
  }
}
