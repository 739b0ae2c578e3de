package app.presenter

/**
 * Screen contract covering loading, message and error states.
 */
interface ScreenView : BaseView {
    fun showLoading()
    fun showMessage(msg: String)
    fun hideLoading()
    fun showError()
}
