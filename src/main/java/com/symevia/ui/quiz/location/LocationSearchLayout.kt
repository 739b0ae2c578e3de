/*
 * A RelativeLayout that works as an MVI view for location search. Back-button clicks, search text
 * edits and keyboard submits become LocationSearchAction values, and they leave through one
 * subject exposed as intents. Each rendered view model's location list replaces the rows of a
 * Groupie section. onFinishInflate sets up the bindings, the list and the input streams.
 * Subscriptions from setupIntents and render share one CompositeDisposable, which is disposed on
 * detach.
 */
package com.symevia.ui.quiz.location

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LocationSearchBinding
import com.symevia.data.model.Location
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.editorActions
import com.jakewharton.rxbinding2.widget.textChanges
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import app.adapter.LocationSearchItem
import java.util.concurrent.TimeUnit
import app.mvi.MviView
import app.search.LocationSearchViewModel

class LocationSearchLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
        MviView<LocationSearchAction, LocationSearchViewModel> {

    private val disposables = CompositeDisposable()

    private val intentsSubject: PublishSubject<LocationSearchAction> = PublishSubject.create()

    /**
     * Despite its name, this is a Section placed inside the GroupieAdapter built in setupLayout;
     * updating it refreshes the visible list.
     */
    private val adapter: Section = Section()

    private fun buildRows(locations: List<Location>) = locations.map { location ->
        LocationSearchItem(location) {
            // Clicking a row emits SelectLocation with whatever location the item passes back.
            intentsSubject.onNext(LocationSearchAction.SelectLocation(it))
        }
    }

    private fun subscribeViewModel(viewModel: Observable<LocationSearchViewModel>): CompositeDisposable {
        // distinctUntilChanged skips rebuilding rows when a new view model carries an equal
        // location list.
        return CompositeDisposable(viewModel.map { it.locations }
                .distinctUntilChanged()
                .subscribe { adapter.update(buildRows(it)) })
    }

    private fun setupIntents(binding: LocationSearchBinding) = binding.run {
        // throttleFirst passes the first click and drops further clicks within one second.
        val mapBack = backButton.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .map { LocationSearchAction.ClearQuery }

        // The initial text is skipped so only user edits trigger a search
        val mapQueryChanged = searchInput.textChanges()
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { LocationSearchAction.SearchEntry(it.toString()) }

        // Keyboard actions on an empty field are ignored; otherwise they emit FocusSearch,
        // throttled like the back button.
        val mapSearchSubmit = searchInput.editorActions()
                .filter { searchInput.length() > 0 }
                .throttleFirst(1, TimeUnit.SECONDS)
                .map { LocationSearchAction.FocusSearch }

        disposables += Observable.merge(mapBack, mapQueryChanged, mapSearchSubmit)
                .subscribe(intentsSubject::onNext)
    }

    private fun setupLayout(binding: LocationSearchBinding) = binding.run {
        val layoutHelper = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val resultsAdapter: GroupAdapter<GroupieViewHolder> = GroupieAdapter()
                .also { it.add(this@LocationSearchLayout.adapter) }

        resultsList.run {
            layoutManager = layoutHelper
            adapter = resultsAdapter

            setHasFixedSize(true)
        }
    }

    // MviView
    override val intents: Observable<LocationSearchAction>
        get() = intentsSubject

    override fun render(viewModel: Observable<LocationSearchViewModel>) {
        disposables += subscribeViewModel(viewModel)
    }

    override fun onDetachedFromWindow() {
        // An RxJava CompositeDisposable stays disposed, so a subscription added by a later render
        // call is disposed at once.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In the layout editor, binding and Rx wiring are skipped.
        if (isInEditMode) return

        LocationSearchBinding.bind(this).apply {
            setupLayout(this)
            setupIntents(this)
        }
    }
}
