/*
 * Describes one tutorial step, which is either a text card with a title and body or an animation
 * raw resource. Display flags start false and change only through chainable setters that return
 * the same instance, so a whole step list can be written as one expression.
 */
package com.symevia.ui.tutorialConcierge

sealed class ConciergeStep {
  class TextStep(
    val toolTip: String?,
    val text: String
  ) : ConciergeStep() {
    var shouldFadeOut: Boolean = false
      private set
    var hideAnimation: Boolean = false
      private set
    var removeAnimation: Boolean = false
      private set

    fun setShouldFadeOut(shouldFadeOut: Boolean = true): TextStep =
      apply { this.shouldFadeOut = shouldFadeOut }

    /**
     * Unlike the other setters, this one has no default argument, so callers must pass the value.
     */
    fun setHideAnimation(shouldHideAnimation: Boolean): TextStep =
      apply { this.hideAnimation = shouldHideAnimation }

    fun setRemoveAnimation(shouldRemoveAnimation: Boolean = true): TextStep =
      apply { this.removeAnimation = shouldRemoveAnimation }
  }

  class AnimationStep(
    val animRes: Int
  ) : ConciergeStep() {
    var clickable = false
      private set

    var hasGotItButton = false
      private set

    fun setClickable(isClickable: Boolean = true): AnimationStep =
      apply { this.clickable = isClickable }

    fun setHasGotItButton(hasGotItButton: Boolean = true): AnimationStep =
      apply { this.hasGotItButton = hasGotItButton }
  }
}
