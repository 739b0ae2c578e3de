package app.dallenix

/**
 * Carried in DalleNixViewModel.callOut; isError flags it as an error.
 */
data class Notification(
    val title: String,
    val description: String,
    val isError: Boolean,
)
