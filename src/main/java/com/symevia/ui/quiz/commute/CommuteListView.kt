/*
 * Contract for a commute step view that can move back or forward.
 */
package com.symevia.ui.quiz.commute

interface CommuteListView : CommuteBaseView {
    fun onBack()
    fun onNext()
}
