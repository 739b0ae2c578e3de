package com.symevia.data.repository;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.api.ContentfulApiInterface;

/**
 * Every get() builds a new ContentfulRepository from the API source alone. The module factory for
 * this type also passes a session.
 */
public final class ContentfulRepository_Factory implements b_2<ContentfulRepository> {
  private final e_2<ContentfulApiInterface> apiProvider;

  public ContentfulRepository_Factory(e_2<ContentfulApiInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ContentfulRepository_Factory create(e_2<ContentfulApiInterface> apiProvider) {
    return new ContentfulRepository_Factory(apiProvider);
  }

  public static ContentfulRepository newInstance(ContentfulApiInterface api) {
    return new ContentfulRepository(api);
  }

  @Override
  public ContentfulRepository get() {
    return newInstance(apiProvider.get());
  }
}
