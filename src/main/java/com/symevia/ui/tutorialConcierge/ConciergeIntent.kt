/*
 * User actions for the concierge tutorial: NextIntent moves forward one step and DismissIntent
 * closes the screen.
 */
package com.symevia.ui.tutorialConcierge

import app.mvi.LoginStateMarker

sealed class ConciergeIntent : LoginStateMarker {
  object NextIntent : ConciergeIntent()
  object DismissIntent : ConciergeIntent()
}
