package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import lh.z_2;

import com.google.gson.Gson;

/**
 * Produces a u_2 from a z_2 and a Gson, both fetched on every get(); nothing is reused between
 * calls here.
 */
public final class ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory implements b_2<u_2> {
  private final ApiModule module;

  private final e_2<z_2> clientProvider;

  private final e_2<Gson> gsonProvider;

  public ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory(ApiModule module,
      e_2<z_2> clientProvider, e_2<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public u_2 get() {
    // clientProvider is queried before gsonProvider because Java evaluates arguments left to
    // right.
    return provideLeasingCoreRetrofit$app_release(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory create(ApiModule module,
      e_2<z_2> clientProvider, e_2<Gson> gsonProvider) {
    return new ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory(module, clientProvider, gsonProvider);
  }

  public static u_2 provideLeasingCoreRetrofit$app_release(ApiModule instance,
      z_2 client, Gson gson) {
    return d_2.d(instance.provideLeasingCoreRetrofit$app_release(client, gson));
  }
}
