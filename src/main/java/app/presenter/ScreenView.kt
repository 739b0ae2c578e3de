/*
 * Contract for a screen that can show loading, messages and errors.
 */
package app.presenter

interface ScreenView : PresenterView {
    fun showLoading()
    fun showMessage(msg: String)
    fun hideLoading()
    fun showError()
}
