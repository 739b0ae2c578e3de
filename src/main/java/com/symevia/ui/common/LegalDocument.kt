/*
 * Two legal document kinds as plain enum constants.
 */
package com.symevia.ui.common

enum class LegalDocument {
    TOU, PrivacyPolicy
}
