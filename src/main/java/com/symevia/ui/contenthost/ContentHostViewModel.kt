/*
 * Carries an optional content URL and match count, both null by default.
 */
package com.symevia.ui.contenthost

data class ContentHostViewModel(val contentUrl: String? = null, val numberOfMatches: Int? = null)
