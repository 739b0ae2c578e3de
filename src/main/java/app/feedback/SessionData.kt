package app.feedback

/**
 * The landlord-conversation survey link's key, session id and user id, sent back with the rating.
 */
data class SessionData(
    val llKey: String,
    val llSessionId: String,
    val llUserId: String
)
