package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import lh.z_2;

import com.google.gson.Gson;

/**
 * Builds the u_2 value through ApiModule from a client and a Gson instance. The service factories
 * in this package, such as SearchService and UserService, each take a u_2 provider.
 */
public final class ApiModule_ProvideRetrofit$app_releaseFactory implements b_2<u_2> {
  private final ApiModule module;

  private final e_2<z_2> clientProvider;

  private final e_2<Gson> gsonProvider;

  public ApiModule_ProvideRetrofit$app_releaseFactory(ApiModule module,
      e_2<z_2> clientProvider, e_2<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public u_2 get() {
    // The client provider is resolved before the Gson provider. The module method is invoked on
    // every get().
    return provideRetrofit$app_release(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofit$app_releaseFactory create(ApiModule module,
      e_2<z_2> clientProvider, e_2<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofit$app_releaseFactory(module, clientProvider, gsonProvider);
  }

  public static u_2 provideRetrofit$app_release(ApiModule instance, z_2 client,
      Gson gson) {
    return d_2.d(instance.provideRetrofit$app_release(client, gson));
  }
}
