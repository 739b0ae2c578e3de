/*
 * Builds MessagesModel objects by pulling a session, a conversation repository and an Analytics
 * instance from three Providers and passing them to the MessagesModel constructor in that order.
 * get() queries every provider on each call, so each returned model is a new object even when its
 * dependencies are shared. newInstance lets a caller supply ready dependencies without Providers.
 */
package com.symevia.ui.listing.messages;

import com.symevia.data.repository.ConversationRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesModel_Factory implements Factory<MessagesModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ConversationRepositoryInterface> conversationsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MessagesModel_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<ConversationRepositoryInterface> conversationsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MessagesModel get() {
    // The provider order here must match the newInstance parameter order, because the values are
    // passed by position.
    return newInstance(sessionProvider.get(), conversationsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MessagesModel_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<ConversationRepositoryInterface> conversationsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MessagesModel_Factory(sessionProvider, conversationsRepositoryProvider, analyticsProvider);
  }

  public static MessagesModel newInstance(AppSessionInterface session,
      ConversationRepositoryInterface conversationsRepository, Analytics analytics) {
    return new MessagesModel(session, conversationsRepository, analytics);
  }
}
