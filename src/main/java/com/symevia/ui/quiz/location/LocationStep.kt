/*
 * Names the stages of the location flow, one per enum constant.
 */
package com.symevia.ui.quiz.location

enum class LocationStep {
    MULTI_CITY, CITY, SEARCH, NEIGHBORHOOD
}
