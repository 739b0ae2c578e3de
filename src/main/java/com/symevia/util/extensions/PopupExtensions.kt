/*
 * Inflates a menu resource into a menu, shows it as a popup anchored to the receiver view, and
 * passes the chosen item's id to the callback.
 */
package com.symevia.util.extensions

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import com.google.android.material.internal.NavigationMenu

/**
 * Creates and shows a popup menu inflated from [menuRes], anchored to this view,
 * with optional gravity and icon display.
 */
fun View.popup(
    @MenuRes menuRes: Int,
    gravity: Int = Gravity.END,
    showIcons: Boolean = true,
    callback: (itemId: Int) -> Unit,
) {
    val menu = NavigationMenu(context)
    // Returning true marks the selection as handled.
    menu.setCallback(object : MenuBuilder.Callback {
        override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
            callback(item.itemId)
            return true
        }
        override fun onMenuModeChange(menu: MenuBuilder) { }
    })

    // Inflation has to happen before show() so the popup has items to display.
    SupportMenuInflater(context).inflate(menuRes, menu)
    MenuPopupHelper(context, menu, this).apply {
        setGravity(gravity)
        setForceShowIcon(showIcons)
        show()
    }
}
