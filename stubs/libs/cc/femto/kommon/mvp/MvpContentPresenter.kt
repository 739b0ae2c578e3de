// Stands in for cc.femto.kommon.mvp.MvpContentPresenter (femto "kommon" Android toolkit, not on
// Maven Central): a presenter for an MvpContentView, whose error state offers a retry.
package cc.femto.kommon.mvp

abstract class MvpContentPresenter<V : MvpContentView> : MvpBasePresenter<V>() {
    abstract fun retry()
}
