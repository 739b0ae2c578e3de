/*
 * Gives empty bodies for the cancel, pause, resume and start callbacks, so a subclass must
 * implement only onTransitionEnd.
 */
package app.ui.util

import android.transition.Transition

abstract class TransitionListenerAdapter : Transition.TransitionListener {
    override fun onTransitionCancel(transition: Transition) {

    }

    override fun onTransitionPause(transition: Transition) {

    }

    override fun onTransitionResume(transition: Transition) {

    }

    override fun onTransitionStart(transition: Transition) {

    }
}
