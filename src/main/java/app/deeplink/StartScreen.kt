package app.deeplink

/**
 * Indicates which screen should be opened after a deeplink has been handled.
 *
 * @property MAIN shown to signed-in users when there is no deeplink
 * @property QUIZ the deeplink points to the quiz
 * @property LANDING shown when there is no deeplink or no login token to use
 * @property DEEPLINK the deeplink login finished; the deeplink is kept in
 *   [DeeplinkViewModel.pendingDeeplink]
 * @property NONE nothing to open yet, also set after a failed deeplink login
 */
enum class StartScreen {
    MAIN,
    QUIZ,
    LANDING,
    DEEPLINK,
    /**
     * Initial value of loginState; also set when a deeplink login fails.
     */
    NONE,
}
