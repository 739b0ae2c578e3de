/*
 * Callback through which a caller learns which main tab was selected.
 */
package app.home

import com.symevia.ui.main.MainTab

interface TabSelectionListener {
    fun onTabSelected(tab: MainTab)
}
