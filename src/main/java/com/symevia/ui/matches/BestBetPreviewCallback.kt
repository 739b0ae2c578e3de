/*
 * Provides a private no-op () -> Unit callback for places that require a handler.
 */
package com.symevia.ui.matches

private object BestBetPreviewCallback : () -> Unit {
  override fun invoke() {
    // No-op
  }
}
