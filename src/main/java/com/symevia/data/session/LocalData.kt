/*
 * Holds the device-local preference values, such as tab choice, shortlist mode, counters,
 * timestamps and flags, in one object so that they can be passed around together and cleared in a
 * single call. Each value is its own preference entry, with no link between them in this code.
 */
package com.symevia.data.session

import com.f2prateek.rx.preferences2.Preference
import app.shortlist3.ShortlistPresenter

class LocalData(
    val lastSelectedTab: Preference<String>,
    val shortlistMode: Preference<ShortlistPresenter.ShortlistMode?>,
    val matchesCount: Preference<Int>,
    val sessionCount: Preference<Int>,
    val lastSessionTimestamp: Preference<Long>,
    val lastRatedAppVersion: Preference<Int>,
    val veltaVoButtonClicked: Preference<Boolean>,
    val tutorialEligible: Preference<Boolean>,
    val messagesMap: Preference<Map<String, Int>>,
    val percQualContactCount: Preference<Int>,
    val reactivationModalLastShown: Preference<String>,
) {
    /**
     * Deletes every one of the eleven preferences, so after this call each one reads as unset
     * until it is written again.
     */
    fun delete() {
        lastSelectedTab.delete()
        shortlistMode.delete()
        matchesCount.delete()
        sessionCount.delete()
        lastSessionTimestamp.delete()
        lastRatedAppVersion.delete()
        veltaVoButtonClicked.delete()
        tutorialEligible.delete()
        messagesMap.delete()
        percQualContactCount.delete()
        reactivationModalLastShown.delete()
    }
}
