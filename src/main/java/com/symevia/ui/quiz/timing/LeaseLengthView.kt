/*
 * Lets the lease-length presenter push the selected length to its layout.
 */
package com.symevia.ui.quiz.timing

import com.symevia.ui.quiz.timing.LeaseLengthPresenter.LeaseLength
import quiz.QuizStepView

interface LeaseLengthView : QuizStepView {
    fun setLeaseLength(leaseLengthSelection: LeaseLength)
}
