/*
 * Runs a search screen for picking a commute location as an MVI view. User input becomes
 * CommuteEntry intents that are pushed through one PublishSubject, which the intents property
 * exposes. render subscribes to a stream of view models and redraws the result list from their
 * locations. onFinishInflate must run first, since it wires the list adapter and the input
 * streams. render then adds its subscription to the same disposables and moves focus to the search
 * box, and all subscriptions end together when the view leaves the window.
 */
package com.symevia.ui.quiz.commute

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxbinding2.internal.AnyToUnit
import io.reactivex.rxkotlin.plusAssign
import quiz.LocationItem
import app.extensions.applyWindowInsets
import app.mvi.MviView
import app.ui.binding.CommuteLocationSearchLayoutBinding
import com.symevia.data.model.Place
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.concurrent.TimeUnit

class CommuteLocationSearchLayout(
        context: Context,
        attrs: AttributeSet
) : RelativeLayout(context, attrs), MviView<CommuteEntry, CommuteLocationSearchViewModel> {

    private val disposables = CompositeDisposable()
    /**
     * Single sink for every intent: the merged input streams and each result row's click callback
     * all call onNext here, so subscribers of intents see them as one stream.
     */
    private val actions = PublishSubject.create<CommuteEntry>()
    /**
     * Lazy because bind(this) looks up child views, which exist only after inflation; it is first
     * touched in onFinishInflate.
     */
    private val binding by lazy { CommuteLocationSearchLayoutBinding.bind(this) }
    /**
     * Despite its name this is a groupie Section; setupResults wraps it in a GroupieAdapter, and
     * observeLocations replaces its items.
     */
    private val adapter = Section()

    private fun bindClicks() {
        with(binding) {
            // Back taps become Blank, at most one per second. Typing becomes SearchEntry with the
            // current text once input has been quiet for 300 ms, so typing "park" quickly yields a
            // single SearchEntry("park"), and the initial value is skipped. An editor action
            // becomes Cleared only while the box holds text, also at most once per second.
            // debounce emits on RxJava's computation scheduler by default, so SearchEntry reaches
            // actions off the main thread.
            RxView.clicks(backButton)
                    .map(AnyToUnit)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .map { CommuteEntry.Blank }
                    .let { navigationToBack ->
                        RxTextView.textChanges(searchInput)
                                .skipInitialValue()
                                .debounce(300, TimeUnit.MILLISECONDS)
                                .map { CommuteEntry.SearchEntry(it.toString()) }
                                .let { query ->
                                    RxTextView.editorActions(searchInput)
                                            .filter { searchInput.length() > 0 }
                                            .throttleFirst(1, TimeUnit.SECONDS)
                                            .map { CommuteEntry.Cleared }
                                            .let { action ->
                                                Observable.merge(
                                                        navigationToBack,
                                                        query,
                                                        action
                                                )
                                            }
                                }
                    }
                    .subscribe(actions::onNext)
                    .let { disposables += it }
        }
    }

    /* Setup */

    private fun setupResults(): Unit = with(binding) {
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val groupAdapter = GroupieAdapter().also { it.add(adapter) }
        resultsList.apply {
            layoutManager = manager
            // Inside apply this assigns the RecyclerView's own adapter property, not the Section
            // field of the same name.
            adapter = groupAdapter
        }
    }

    private fun toItems(locations: List<Place>): List<LocationItem> {
        // Each row gets a callback that emits SelectLocation for its Place, so selections flow
        // through the same intent stream as typing.
        return locations.map { LocationItem(it) { place -> actions.onNext(CommuteEntry.SelectLocation(place)) } }
    }

    /* State */

    private fun observeLocations(vm: Observable<CommuteLocationSearchViewModel>): CompositeDisposable {
        // distinctUntilChanged skips view models whose location list equals the previous one, so
        // other state changes do not rebuild the list, and Section.update diffs the new items
        // against the current ones.
        return CompositeDisposable(
                vm.map { it.locations }
                        .distinctUntilChanged()
                        .subscribe {
                            adapter.update(toItems(it))
                        }
        )
    }

    /* Render */

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets()
    }

    override fun onDetachedFromWindow() {
        // Disposes everything added by bindClicks and render in one call.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview the list and the input streams are not set up.
        if (isInEditMode) return
        setupResults()
        bindClicks()
    }

    override val intents: Observable<CommuteEntry> get() = actions

    override fun render(vm: Observable<CommuteLocationSearchViewModel>) {
        // Each call adds one more subscription, and none is removed before detach.
        disposables += observeLocations(vm)
        requestSearchFocus()
    }

    /* View */

    private fun requestSearchFocus() {
        with(binding.searchInput) {
            requestFocus()
            // The keyboard is requested 200 ms after focus; inside the lambda this still refers to
            // the search input, the view passed to showSoftInput.
            postDelayed(
                    {
                        val imm = this@CommuteLocationSearchLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                        imm.showSoftInput(this, 0)
                    },
                    200
            )
        }
    }
}
