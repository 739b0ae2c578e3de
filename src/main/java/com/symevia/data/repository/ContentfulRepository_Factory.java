/*
 * Wraps a single ContentfulApiInterface provider and turns each get() into a new
 * ContentfulRepository built from it; no session is involved here.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.api.ContentfulApiInterface;

public final class ContentfulRepository_Factory implements Factory<ContentfulRepository> {
  private final Provider<ContentfulApiInterface> apiProvider;

  public ContentfulRepository_Factory(Provider<ContentfulApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ContentfulRepository_Factory create(Provider<ContentfulApiInterface> apiProvider) {
    return new ContentfulRepository_Factory(apiProvider);
  }

  public static ContentfulRepository newInstance(ContentfulApiInterface api) {
    return new ContentfulRepository(api);
  }

  @Override
  public ContentfulRepository get() {
    // The API provider is read on every call, so two repositories share an API object only when
    // that provider hands back the same one.
    return newInstance(apiProvider.get());
  }
}
