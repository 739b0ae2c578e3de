package tourrequest

/**
 * New tour request view models start at REQUEST_TOUR by default.
 */
internal enum class TourRequestState {
    REQUEST_TOUR,
    ADD_TIMESLOTS,
    REQUEST_SENT
}
