/*
 * Pairs each splash screen choice with the lowercase string in value.
 */
package com.symevia.util.analyticsV3

enum class SplashScreenEventSection(val value: String) {

    LOGIN("login"),
    GET_STARTED("get_started")

}
