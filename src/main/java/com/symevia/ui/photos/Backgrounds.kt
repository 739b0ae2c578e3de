package com.symevia.ui.photos

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable

/** Backgrounds of the full-screen photo viewer's chrome: a bottom scrim and a faint divider. */
object Backgrounds {

    fun gradient() = GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        intArrayOf(Color.argb(153, 0, 0, 0), Color.TRANSPARENT)
    )

    fun divider() = ColorDrawable(Color.argb(51, 255, 255, 255))
}
