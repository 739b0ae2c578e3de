package com.symevia.util.extensions

import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar

/**
 * Tint all menu items to a color.
 */
fun Toolbar.tintMenuIcons(@ColorInt color: Int) {
  for (i in 0 until menu.size()) {
    val menuItem = menu.getItem(i)
    // mutate() keeps the tint off other users of the drawable. Items without icons are skipped.
    menuItem.icon?.mutate()?.let {
      it.setTint(color)
      menuItem.icon = it
    }
  }
}
