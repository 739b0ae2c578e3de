/*
 * Declares the operations for sending messages to listings, fetching a single conversation and
 * observing the shared conversation list.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import app.analytics.ScreenSource
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.model.Message

interface ConversationRepositoryInterface {
    /**
     * renterAction defaults to MESSAGE, state to STRONG_INTEREST, and topics and categoryCode to
     * null. Unlike in createMessages, clickOrigin has no default here.
     */
    fun createMessage(rentalId: String, message: String, source: ScreenSource, topics: List<Message.Topic>? = null,
                      productAction: ProductAction, renterAction: RenterAction = RenterAction.MESSAGE,
                      state: Interest.State = Interest.State.STRONG_INTEREST,
                      clickOrigin: ClickOrigin?, categoryCode: String? = null):
            Observable<CreateMessageAndNotifyEvent>

    /**
     * The defaults match createMessage, except that clickOrigin also defaults to null.
     */
    fun createMessages(rentalIds: List<String>, message: String, source: ScreenSource,
                       topics: List<Message.Topic>? = null, productAction: ProductAction,
                       renterAction: RenterAction = RenterAction.MESSAGE,
                       state: Interest.State = Interest.State.STRONG_INTEREST,
                       clickOrigin: ClickOrigin? = null,
                       categoryCode: String? = null):
            Observable<CreateMessageAndNotifyEvent>

    fun fetchConversation(rentalId: String): Observable<ConversationWithListingEvent>

    /**
     * Emits the current conversation list event and its later changes.
     */
    fun observable(): Observable<ConversationsWithListingsEvent>
}
