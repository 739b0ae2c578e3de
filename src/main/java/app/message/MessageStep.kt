/*
 * Names the steps of the message flow, from composition to closing.
 */
package app.message

enum class MessageStep {
    COMPOSITION,
    MESSAGE_SENT,
    BULK_MESSAGING,
    BULK_MESSAGE_COMPOSITION,
    BULK_MESSAGE_SENT,
    CLOSE_ACTIVITY
}
