/*
 * Creates UserApiInterface from a UserService and the app session, with ApiModule doing the
 * construction. The constructor and create() only store the providers. get() resolves them,
 * service before session, and routes through the static method, which null-checks what the module
 * returns.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class ApiModule_ProvideUserApi$app_releaseFactory implements Factory<UserApiInterface> {
  private final ApiModule module;

  private final Provider<UserService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideUserApi$app_releaseFactory(ApiModule module,
      Provider<UserService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserApiInterface get() {
    // Argument order matters: the service is resolved first, then the session, matching the module
    // method's parameters.
    return provideUserApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideUserApi$app_releaseFactory create(ApiModule module,
      Provider<UserService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideUserApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static UserApiInterface provideUserApi$app_release(ApiModule instance, UserService service,
      AppSessionInterface session) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi$app_release(service, session));
  }
}
