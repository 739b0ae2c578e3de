/*
 * Names how the app was opened; each constant carries its string value.
 */
package com.symevia.data.model

enum class LaunchSource(val value: String) {
    DIRECT("direct"),
    PUSH("push"),
    URL("deep_link")
}
