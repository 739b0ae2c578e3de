/*
 * Turns the Application into SharedPreferences through DataModule; get() looks up the Application
 * from its provider, then passes it to the static helper, which throws if the module returns null.
 */
package com.symevia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;
import android.content.SharedPreferences;

public final class DataModule_ProvideSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideSharedPreferences$app_releaseFactory(DataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched on each call rather than held, so building this factory does not
    // yet need the Application provider to supply a value.
    return provideSharedPreferences$app_release(module, appProvider.get());
  }

  public static DataModule_ProvideSharedPreferences$app_releaseFactory create(DataModule module,
      Provider<Application> appProvider) {
    return new DataModule_ProvideSharedPreferences$app_releaseFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_release(DataModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$app_release(app));
  }
}
