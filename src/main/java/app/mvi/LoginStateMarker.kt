package app.mvi

/**
 * Marker of the intents a view sends to its view model.
 */
interface LoginStateMarker
