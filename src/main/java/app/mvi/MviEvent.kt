package app.mvi

/**
 * Marker of what a view model's reducer consumes: mapped intents, loaded data and dispatched events.
 */
interface MviEvent
