package app.extensions

import androidx.appcompat.widget.Toolbar

/**
 * Tint the icon of each menu item
 *
 * @param color new icon color
 */
fun Toolbar.tintMenuIcons(color: Int) {
    val menuItems = (0 until menu.size()).map { menu.getItem(it) }

    menuItems.forEach { menuItem ->
        menuItem.icon?.mutate()?.let { mutableIcon ->
            mutableIcon.setTint(color)
            menuItem.icon = mutableIcon
        }
    }
}
