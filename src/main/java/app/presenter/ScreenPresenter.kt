/*
 * Presenter for screen views, whose subclasses must supply a release step.
 */
package app.presenter

abstract class ScreenPresenter<V : ScreenView> : Presenter<V>() {

    abstract fun release()
}
