/*
 * A presenter-driven view switches a BetterViewAnimator between loading, content, error and empty
 * children by id. bind must run before use, and unbind cancels the retry subscription and detaches
 * the presenter.
 */
package com.symevia.ui.common

import android.widget.Button
import android.widget.TextView
import app.presenter.ScreenPresenter
import app.presenter.ScreenView
import cc.femto.kommon.ui.widget.BetterViewAnimator
import com.symevia.R
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit

interface MvpContentLayout<V : ScreenView, P : ScreenPresenter<V>> : ScreenView {

    val viewAnimator: BetterViewAnimator

    val retryButton: Button

    val errorText: TextView

    val disposables: CompositeDisposable

    val presenter: P

    fun bind() {
        // Only the first click in any two-second window reaches presenter.release(), on the main
        // thread.
        disposables += retryButton.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.release() }
        // This unchecked cast holds only if the implementing class is also V.
        @Suppress("UNCHECKED_CAST")
        presenter.attach(this as V)
    }

    fun unbind() {
        // clear disposes subscriptions but leaves the container reusable for a later bind.
        disposables.clear()
        presenter.detach()
    }

    fun showLoadingState() {
        viewAnimator.displayedChildId = R.id.loadingView
    }

    fun showContentState() {
        viewAnimator.displayedChildId = R.id.contentView
    }

    fun showErrorState(msg: String) {
        errorText.text = msg
        viewAnimator.displayedChildId = R.id.errorView
    }

    fun showEmptyState() {
        viewAnimator.displayedChildId = R.id.emptyView
    }
}
