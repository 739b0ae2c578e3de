package app.presenter

/**
 * A view a Presenter attaches to.
 */
interface PresenterView
