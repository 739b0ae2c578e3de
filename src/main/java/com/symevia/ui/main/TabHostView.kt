package com.symevia.ui.main

import io.reactivex.Observable

/**
 * Hosts the NavigationTab sections and lets callers observe or change the selected one.
 */
interface TabHostView {

    /**
     * Observe the currently selected tab.
     */
    fun currentTab(): Observable<NavigationTab>

    /**
     * Navigate to a specific tab.
     */
    fun navigateTo(tab: NavigationTab)

}
