package app.shared

/**
 * Features switched on or off in this build.
 */
object FeatureFlags {
    /**
     * Lets the cycling screen show the positive-interest prompt.
     */
    const val positiveInterestPromptEnabled = true
}
