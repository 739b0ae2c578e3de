/*
 * Tab selection callback whose empty default body makes overriding optional.
 */
package com.symevia.ui.common

import com.symevia.ui.main.TabHostView

interface TabSelectedListener {

    fun onTabSelected(tabHostView: TabHostView) {}
}
