/*
 * Pairs each short-code login step with the lowercase string in value.
 */
package com.symevia.util.analyticsV3

enum class ShortCodeLoginFormEventSection(val value: String) {

    START("start"),
    SUBMIT("submit")

}
