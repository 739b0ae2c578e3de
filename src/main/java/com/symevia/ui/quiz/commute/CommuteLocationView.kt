/*
 * Commute step view that opens address entry and advances the flow.
 */
package com.symevia.ui.quiz.commute

interface CommuteLocationView : CommuteStepView {

    fun showAddressEntry()

    fun goToNextStep()

}
