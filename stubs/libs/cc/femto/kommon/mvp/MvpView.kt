// Stands in for cc.femto.kommon.mvp.MvpView and MvpContentView (femto "kommon" Android toolkit,
// not on Maven Central): the view contracts an MvpBasePresenter / MvpContentPresenter talks to.
package cc.femto.kommon.mvp

interface MvpView

/** A view that switches between loading, content, empty and error states. */
interface MvpContentView : MvpView {
    fun showLoading()

    fun showContent()

    fun showEmpty()

    fun showError(message: String)
}
