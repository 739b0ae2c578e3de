/*
 * Two feedback icon choices as plain enum constants.
 */
package com.symevia.ui.common

enum class FeedbackIcon {
    Smile, CheckMark
}
