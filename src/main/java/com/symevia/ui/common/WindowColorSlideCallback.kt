package com.symevia.ui.common

import android.app.Activity
import android.content.Context
import app.format.ColorUtils
import dragdismiss.SlideCallback
import android.graphics.Color

/**
 * Fades the status and navigation bar colors of the activity's window while it is dragged.
 *
 * @param activity activity whose window colors will be adjusted
 * @param onDismissListener invoked when the drag is dismissed; finishes the activity by default
 */
public class WindowColorSlideCallback public constructor(
  private val activity: Activity,
  private val onDismissListener: () -> Unit = { finishActivity(activity) }
) : SlideCallback {

  // Both alphas are captured once, before any drag, so each slide scales from the original alpha
  // rather than an already faded one, and the rest state can restore it.
  private val statusBarAlpha: Int = Color.alpha(activity.window.statusBarColor)

  private val navigationBarAlpha: Int = Color.alpha(activity.window.navigationBarColor)

  // Evaluated once at construction. It only controls whether the navigation bar fades while
  // dragging down.
  private val canFinishOnSwipe: Boolean = isTablet(activity)

  override fun onSheetDismissed() {
    onDismissListener.invoke()
  }

  override fun onSlide(
    elasticOffset: Float,
    elasticOffsetPixels: Float,
    rawOffset: Float,
    rawOffsetPixels: Float
  ) {
    when {
      // Dragged up: fade the status bar.
      elasticOffsetPixels > 0 -> {
        // The alpha shrinks linearly with the raw offset. For example, an original alpha of 255 at
        // rawOffset 0.4 gives (0.6 * 255).toInt() = 153.
        activity.window.statusBarColor = ColorUtils.withAlphaInt(
          activity.window.statusBarColor,
          ((1F - rawOffset) * statusBarAlpha).toInt()
        )
      }
      // Back at rest: restore the original bar alphas.
      elasticOffsetPixels == 0f -> {
        // Either bar may have been faded by an earlier drag in the other direction, so both are
        // reset here.
        activity.window.statusBarColor = ColorUtils.withAlphaInt(
          activity.window.statusBarColor,
          statusBarAlpha
        )
        activity.window.navigationBarColor = ColorUtils.withAlphaInt(
          activity.window.navigationBarColor,
          navigationBarAlpha
        )
      }
      // Dragged down: fade the navigation bar.
      else -> {
        if (canFinishOnSwipe) {
          activity.window.navigationBarColor =
            ColorUtils.withAlphaInt(
              activity.window.navigationBarColor,
              ((1F - rawOffset) * navigationBarAlpha).toInt()
            )
        }
      }
    }
  }

  private companion object {
    @JvmStatic
    fun finishActivity(activity: Activity) {
      // Plays any exit transition before finishing, so a shared element can animate back.
      activity.finishAfterTransition()
    }

    private fun isTablet(context: Context): Boolean {
      val resources = context.resources
      val config = resources.configuration
      val screenWidth = resources.displayMetrics.widthPixels
      val screenHeight = resources.displayMetrics.heightPixels

      return screenWidth == screenHeight ||
          config.smallestScreenWidthDp >= 600 ||
          screenWidth < screenHeight
    }
  }
}
