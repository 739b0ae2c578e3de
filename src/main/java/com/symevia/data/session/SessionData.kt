/*
 * Holds one flag in memory only, with no preference behind it; delete sets it back to false.
 */
package com.symevia.data.session

class SessionData(
    var hasSeenMLOJAnimation: Boolean = false,
) {
    fun delete() {
        hasSeenMLOJAnimation = false
    }
}
