/*
 * Lists the three values a tour request's state can take.
 */
package tourrequest

enum class TourRequestState {
    REQUEST_TOUR,
    ADD_TIMESLOTS,
    REQUEST_SENT
}
