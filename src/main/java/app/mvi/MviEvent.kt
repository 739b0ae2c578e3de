package app.mvi

/**
 * Marker for everything a repository, API wrapper or screen emits as an event into a reducer.
 */
interface MviEvent : cc.femto.kommon.mvi.Event
