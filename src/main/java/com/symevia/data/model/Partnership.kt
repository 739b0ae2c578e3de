package com.symevia.data.model

/**
 * Lookup by key scans every member; an unknown key returns null rather than throwing.
 */
enum class Partnership(val key: String) {
    AIRBNB(key = "airbnb");

    companion object {
        /**
         * Returns the [Partnership] enum member that corresponds to [key].
         */
        fun fromKey(key: String): Partnership? {
            for (member in entries) {
                if (member.key == key) {
                    return member
                }
            }
            return null
        }
    }
}
