package com.symevia.data.session

import U8.g_2
import app.shortlist3.ShortlistPresenter

class LocalData(
    val lastSelectedTab: g_2<String>,
    val shortlistMode: g_2<ShortlistPresenter.ShortlistMode?>,
    val matchesCount: g_2<Int>,
    val sessionCount: g_2<Int>,
    val lastSessionTimestamp: g_2<Long>,
    val lastRatedAppVersion: g_2<Int>,
    val veltaVoButtonClicked: g_2<Boolean>,
    val tutorialEligible: g_2<Boolean>,
    val messagesMap: g_2<Map<String, Int>>,
    val percQualContactCount: g_2<Int>,
) {
    /**
     * Clears the stored per-user counters, flags and tab choices on this instance.
     */
    fun delete() {
        lastSelectedTab.c()
        shortlistMode.c()
        matchesCount.c()
        sessionCount.c()
        lastSessionTimestamp.c()
        lastRatedAppVersion.c()
        veltaVoButtonClicked.c()
        messagesMap.c()
        percQualContactCount.c()
    }
}
