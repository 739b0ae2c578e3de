/*
 * Moves focus to the requester's target only while the keyboard is reported visible; otherwise it
 * does nothing.
 */
package com.symevia.ui.quiz.location

import androidx.compose.ui.focus.FocusRequester

private fun requestFocusIfKeyboardShown(isKeyboardShown: Boolean, focusRequester: FocusRequester) {
    if (isKeyboardShown) {
        focusRequester.requestFocus()
    }
}
