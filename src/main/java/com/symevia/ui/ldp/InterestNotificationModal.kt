/*
 * A card that shows one of two interest prompts, picking its icon and body text from the given
 * state, and exposes the dismiss and confirm buttons as streams of the state that is current at
 * tap time. updateState must run before either stream emits, because both streams read the
 * lateinit state field.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.symevia.R
import com.symevia.data.model.Interest
import com.jakewharton.rxbinding2.view.clicks
import app.ui.binding.InterestNotificationModalBinding
import io.reactivex.Observable

class InterestNotificationModal(
    context: Context,
    attrs: AttributeSet
) : CardView(context, attrs) {

    lateinit var state: Interest.State

    private val binding: InterestNotificationModalBinding by lazy {
        InterestNotificationModalBinding.bind(this)
    }

    fun updateState(state: Interest.State) {
        // Only the two interest states are accepted; any other value throws
        // IllegalArgumentException before the field or the views change.
        require(state in listOf(
            Interest.State.STRONG_INTEREST,
            Interest.State.MILD_INTEREST
        ))
        this.state = state
        when(state) {
            Interest.State .STRONG_INTEREST -> {
                binding.closeIcon.setImageResource(R.drawable.ic_close)
                binding.bodyText.setText(R.string.interest_notification_modal_body_text_strong)
            }
            Interest.State.MILD_INTEREST -> {
                binding.closeIcon.setImageResource(R.drawable.ic_check)
                binding.bodyText.setText(R.string.interest_notification_modal_body_text_mild)
            }
            else -> {}
        }
    }

    fun noClickStates(): Observable<Interest.State> = binding.dismissButton.clicks()
        .map { state }

    fun yesClickStates(): Observable<Interest.State> = binding.confirmButton.clicks()
        .map { state }
}
