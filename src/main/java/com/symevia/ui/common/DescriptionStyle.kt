/*
 * Fixed set of three description styles with no fields or behaviour.
 */
package com.symevia.ui.common

enum class DescriptionStyle {
    Full, Short, Reactivation
}
