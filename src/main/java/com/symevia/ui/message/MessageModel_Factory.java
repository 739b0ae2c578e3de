/*
 * Builds MessageModel objects for Dagger from five providers: session, conversation repository,
 * listing repository, interest repository and analytics. The constructor and create only keep
 * references, so building the factory resolves nothing. Each get call asks every provider once, in
 * parameter order, and hands the results to newInstance. newInstance can be called on its own with
 * ready dependencies and involves no provider.
 */
package com.symevia.ui.message;

import com.symevia.data.repository.ConversationRepositoryInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final javax.inject.Provider<AppSessionInterface> sessionProvider;

  private final javax.inject.Provider<ConversationRepositoryInterface> conversationRepositoryProvider;

  private final javax.inject.Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final javax.inject.Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public MessageModel_Factory(javax.inject.Provider<AppSessionInterface> sessionProvider,
      javax.inject.Provider<ConversationRepositoryInterface> conversationRepositoryProvider,
      javax.inject.Provider<ListingRepositoryInterface> listingRepositoryProvider,
      javax.inject.Provider<InterestRepositoryInterface> interestRepositoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {  
    this.sessionProvider = sessionProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Arguments are evaluated left to right: session, then conversation, listing, interest and
   * finally analytics. If any provider throws, the ones after it are never asked and no
   * MessageModel is created. A provider's result is used as returned, with no null check here.
   */
  @Override
  public MessageModel get() {  
    return newInstance(sessionProvider.get(), conversationRepositoryProvider.get(), listingRepositoryProvider.get(), interestRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MessageModel_Factory create(javax.inject.Provider<AppSessionInterface> sessionProvider,
      javax.inject.Provider<ConversationRepositoryInterface> conversationRepositoryProvider,
      javax.inject.Provider<ListingRepositoryInterface> listingRepositoryProvider,
      javax.inject.Provider<InterestRepositoryInterface> interestRepositoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {  
     return new MessageModel_Factory(sessionProvider, conversationRepositoryProvider, listingRepositoryProvider, interestRepositoryProvider, analyticsProvider);
  }

  /**
   * Passes the dependencies to the MessageModel constructor in the same order as get supplies
   * them, so reordering parameters here means changing both places.
   */
  public static MessageModel newInstance(AppSessionInterface session, ConversationRepositoryInterface conversationRepository, ListingRepositoryInterface listingRepository, InterestRepositoryInterface interestRepository, Analytics analytics) {  
    return new MessageModel(session, conversationRepository, listingRepository, interestRepository, analytics);
  }

}
