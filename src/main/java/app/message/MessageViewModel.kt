/*
 * Holds an immutable snapshot of message screen state, covering single and bulk messaging, loading
 * and error flags, the composed content and listing data. Its defaults describe a fresh
 * composition step with nothing loaded.
 */
package app.message

import app.analytics.ScreenSource
import com.symevia.data.api.ClickOrigin
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.Message
import com.symevia.data.model.User

/**
 * messageBody and unitName default to empty strings yet stay nullable, so readers must handle both
 * null and blank.
 */
data class MessageViewModel(
    val messageStep: MessageStep = MessageStep.COMPOSITION,
    val rentalId: String? = null,
    val bulkMessageRentalIds: List<String>? = null,
    val source: ScreenSource? = null,
    val clickOrigin: ClickOrigin? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorResponse? = null,
    val user: User? = null,
    val selectedTopics: List<Message.Topic> = emptyList(),
    val messageBody: String? = "",
    val listings: List<Listing>? = null,
    val bulkMessageListings: List<Listing>? = null,
    val bulkMessageHighlights: List<Highlight>? = null,
    val isSendButtonEnabled: Boolean = false,
    val shouldShowBulkMessage: Boolean = false,
    val style: MessageStyle = MessageStyle.MESSAGE,
    val unitName: String? = "",
    val categoryCode: String? = null,
)
