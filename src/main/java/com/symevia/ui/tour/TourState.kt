/*
 * The three screen modes the tour view switches between when rendering.
 */
package com.symevia.ui.tour

enum class TourState {
    REQUEST_TOUR,
    ADD_TIMESLOTS,
    REQUEST_SENT,
}
