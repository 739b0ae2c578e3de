package app.mvi

import cc.femto.kommon.mvi.Event

/**
 * Marker for everything a repository, API wrapper or screen emits as an event into a reducer; also
 * a kommon Event, so the kommon models reduce the same repository events.
 */
interface MviEvent : Event
