/*
 * Delegates creation of the ContentfulRepositoryInterface binding to a RepositoryModule method,
 * feeding it a Contentful API object and the app session from providers. The module instance is
 * fixed at construction. Each get() resolves both providers, calls the module, and null-checks the
 * result through the static provide method.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.api.ContentfulApiInterface;
import com.symevia.data.session.AppSessionInterface;

public final class RepositoryModule_ProvideContentfulRepository$app_releaseFactory implements Factory<ContentfulRepositoryInterface> {
  /**
   * The module is held directly, not through a provider, so every get() calls the same
   * RepositoryModule object.
   */
  private final RepositoryModule module;

  private final Provider<ContentfulApiInterface> contentfulApiProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public RepositoryModule_ProvideContentfulRepository$app_releaseFactory(
      RepositoryModule module, Provider<ContentfulApiInterface> contentfulApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.contentfulApiProvider = contentfulApiProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RepositoryModule_ProvideContentfulRepository$app_releaseFactory create(
      RepositoryModule module, Provider<ContentfulApiInterface> contentfulApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new RepositoryModule_ProvideContentfulRepository$app_releaseFactory(module, contentfulApiProvider, sessionProvider);
  }

  public static ContentfulRepositoryInterface provideContentfulRepository$app_release(
      RepositoryModule instance, ContentfulApiInterface contentfulApi,
      AppSessionInterface session) {
    // The module's result is passed to Preconditions.d, and callers receive whatever that call returns. This
    // path passes both the API and the session, unlike ContentfulRepository_Factory.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulRepository$app_release(contentfulApi, session));
  }

  @Override
  public ContentfulRepositoryInterface get() {
    // If the module method returns null, Dagger's checkNotNullFromProvides throws
    // NullPointerException. get() therefore either returns a non-null repository or fails.
    return provideContentfulRepository$app_release(module, contentfulApiProvider.get(), sessionProvider.get());
  }
}
