package app.localization

/**
 * Fixed texts the screens prefill.
 */
object LocalizationKey {
    fun tourRequestMessage(): String = "Hi, I'm interested in scheduling a tour with your property. Thanks!"
}
