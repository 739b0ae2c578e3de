/*
 * Contract for the mode step: enable save and react once saved.
 */
package com.symevia.ui.quiz.commute

interface CommuteModeView : CommuteBaseView {
    fun setSaveEnabled(enable: Boolean)
    fun onModeSaved()
}
