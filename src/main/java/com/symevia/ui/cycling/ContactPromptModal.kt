/*
 * A contact prompt layout that exposes clicks on its primary button, secondary button and modal
 * body as Rx streams for a caller to subscribe to. The view binding is created lazily on first use
 * and binds to this view's existing children instead of inflating new ones.
 */
package com.symevia.ui.cycling

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.clicks
import app.ui.binding.ContactPromptModalBinding
import io.reactivex.Observable

class ContactPromptModal(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val bindingDelegate = lazy { inflateBinding(this) }

    private val binding: ContactPromptModalBinding by bindingDelegate

    private fun inflateBinding(
        modal: ContactPromptModal
    ): ContactPromptModalBinding {
        return ContactPromptModalBinding.bind(modal)
    }

    fun approveClicks(): Observable<Unit> {
        return binding.primaryButton.clicks()
    }

    fun denyClicks(): Observable<Unit> {
        return binding.secondaryButton.clicks()
    }

    fun interestClicks(): Observable<Unit> {
        return binding.modal.clicks()
    }
}
