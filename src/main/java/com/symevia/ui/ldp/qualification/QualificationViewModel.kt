/*
 * Holds an optional content URL, which stays null unless supplied.
 */
package com.symevia.ui.ldp.qualification

data class QualificationViewModel(
    val contentUrl: String? = null
)
