/*
 * Pairs each form section with the lowercase string in value.
 */
package com.symevia.util.analyticsV3

enum class RegistrationFormEventSection(val value: String) {

    REGISTRATION("registration"),
    LOGIN("login")

}
