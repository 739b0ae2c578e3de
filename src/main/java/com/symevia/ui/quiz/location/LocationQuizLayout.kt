/*
 * Shows the location quiz as a three-page pager and turns events from each page into
 * LocationAction values on one outgoing stream. On attach, the quiz presenter's states go to
 * render, and the presenter then subscribes to this layout's intents. render connects each page to
 * its own presenter and merges that page's intents into intentRelay. Changes in quiz state pick
 * the page by step ordinal, show or hide the keyboard and swap the back handler. On detach, the
 * subscriptions are cleared and all four presenters are disposed, so a later attach wires
 * everything again.
 */
package com.symevia.ui.quiz.location

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.mvi.MviView
import com.symevia.App
import com.symevia.R
import com.symevia.data.model.Location
import app.ui.binding.LocationQuizBinding
import app.ui.binding.LocationSearchBinding
import app.resources.asActivity
import cc.femto.kommon.extensions.gone
import app.resources.hideKeyboard
import cc.femto.kommon.extensions.inflate
import cc.femto.kommon.extensions.visible
import base.HostActivity.ApartmentPreferencesView
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import io.reactivex.subjects.PublishSubject
import app.navigation.Navigator
import app.format.toOption
import app.format.unwrapSome
import permissions.LocationHelper
import permissions.LocationHost
import quiz.QuizStepView
import app.ui.common.ApartmentListTheme
import app.extensions.throttleFirstSeconds
import cc.femto.kommon.ui.ViewPagerAdapter
import app.search.LocationQuizState
import app.search.LocationSearchViewModel
import app.search.NeighborhoodsViewModel
import app.search.SearchType

/**
 * A layout containing a `ViewPager` that holds the multi-city, search and neighborhood tabs of the
 * location quiz, plus the wiring that turns the intents of those tabs into [LocationAction]s.
 */

class LocationQuizLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    MviView<LocationAction, LocationQuizState>, ApartmentPreferencesView, QuizStepView {

    /**
     * The quiz-level presenter; the other three each serve one pager page. All four are injected
     * in init, so none may be read in edit mode.
     */
    @Inject lateinit var model: LocationQuizPresenter
    @Inject lateinit var multiCityModel: MultiCityPresenter
    @Inject lateinit var searchModel: LocationSearchPresenter
    @Inject lateinit var neighborhoodsModel: NeighborhoodPresenter

    private val binding: LocationQuizBinding by lazy { LocationQuizBinding.bind(this) }
    private val disposables = CompositeDisposable()
    /**
     * The single outgoing stream exposed as intents. A PublishSubject does not replay, so only
     * events emitted after model.bind subscribes reach the quiz presenter.
     */
    private val intentRelay = PublishSubject.create<LocationAction>()
    /**
     * Shared by the multi-city composable, which pushes into it, and by multiCityModel.bind and
     * the two streams derived in subscribeMultiCityIntents, which read from it.
     */
    private val viewModelRelay = PublishSubject.create<LocationSearchIntent>()

    /**
     * setContent only stores the composable. multiCityModel is read when composition runs after
     * attachment, and by then init has injected it, even though this initializer runs first.
     */
    private val multiCityView = ComposeView(context).apply {
        setContent {
            ApartmentListTheme {
                MultiCityLayout().MultiCity(multiCityModel.getStates(), viewModelRelay)
            }
        }
    }

    /**
     * Inflated with the activity's inflater and no parent, so the pager adapter can attach its
     * root later.
     */
    private val searchLayoutBinding: LocationSearchBinding by lazy {
        val inflater = asActivity().layoutInflater
        LocationSearchBinding.inflate(inflater)
    }
    private val neighborhoodsViewLazy: Lazy<View> = lazy {
        inflate(R.layout.quiz_location_neighborhoods_layout)
            ?: throw IllegalArgumentException("Required value was null.")
    }
    /**
     * The default handler; bindViewModel replaces it whenever the step changes.
     */
    private var backAction: () -> Unit = { emitBackAction() }

    init {
        // Edit mode is layout preview; skipping injection there leaves the lateinit presenters
        // unset, and every lifecycle method below returns early to match.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override val intents: Observable<LocationAction>
        get() = intentRelay

    override fun setAccentColor(color: Int) { /* no-op */ }

    override fun onSelected() { /* no-op */ }

    /**
     * Always reports the press as consumed; the real response is whichever lambda bindViewModel
     * installed last.
     */
    override fun onBackPressed(): Boolean {
        backAction()
        return true
    }

    /**
     * Each subscription goes into disposables, which onDetachedFromWindow clears, so calling this
     * again after a reattach does not stack duplicates.
     */
    override fun render(viewModel: Observable<LocationQuizState>) {
        disposables += bindViewModel(viewModel)
        subscribeMultiCityIntents()
        subscribeSearchIntents()
        bindNeighborhoods(viewModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }

        // Subscribers update views, so states are moved to the main thread.
        render(
            model.getStates()
                .observeOn(AndroidSchedulers.mainThread())
        )

        model.bind(intents)

        // The navigator wraps the current activity and is released in onDetachedFromWindow.
        model.setNavigator(Navigator(asActivity()))
    }

    override fun onDetachedFromWindow() {
        // Nothing was injected or subscribed in edit mode, so only the superclass runs.
        if (isInEditMode) return super.onDetachedFromWindow()
        disposables.clear()

        model.dispose()
        model.setNavigator(null)

        multiCityModel.dispose()
        // Drops the Navigator and LocationHelper set in subscribeMultiCityIntents, both of
        // which wrap the activity.
        multiCityModel.attachDependencies(null, null)

        neighborhoodsModel.dispose()

        searchModel.dispose()

        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) {
            return
        }

        // A limit of 2 keeps both neighbours of any page alive, so none of the three pages is
        // destroyed while swiping.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = PagerAdapter(
            multiCityView,
            searchLayoutBinding.root,
            neighborhoodsViewLazy.value
        )

        setupTabs()
    }

    private fun subscribeMultiCityIntents() {
        multiCityModel.attachDependencies(
            Navigator(asActivity()),
            LocationHelper(asActivity() as LocationHost)
        )
        multiCityModel.bind(viewModelRelay)

        // A Reset from the multi-city page steps the quiz back.
        val cityChangedIntents = viewModelRelay
            .ofType(LocationSearchIntent.Reset::class.java)
            .map { LocationAction.Back }

        // Load is throttled, and the ids come from multiCityModel at emission time, not from the
        // intent. For example, current locations with ids 4 and 9 yield SelectCityLocations([4,
        // 9]).
        val cityLoadedIntents = viewModelRelay
            .ofType(LocationSearchIntent.Load::class.java)
            .throttleFirstSeconds()
            .map {
                LocationAction.SelectCityLocations(
                    multiCityModel.getCurrentLocations().map { location -> location.id }
                )
            }

        disposables += Observable.merge<LocationAction>(cityChangedIntents, cityLoadedIntents)
            .subscribe(intentRelay::onNext)
    }

    private fun subscribeSearchIntents() {
        // An unchecked cast: the search layout's root view must implement MviView with these
        // types, or this throws.
        val root = searchLayoutBinding.root as MviView<LocationSearchAction, LocationSearchViewModel>

        root.render(
            searchModel.getStates()
                .observeOn(AndroidSchedulers.mainThread())
        )

        searchModel.bind(root.intents)

        // Cities and other location types lead to different actions
        val toLocationAction = ObservableTransformer<Location, LocationAction> { locations ->
            locations.map { location ->
                when (location.type) {
                    // For example, a location of type CITY with id 7 becomes
                    // SelectCityLocation(7); any other type becomes SelectNonCityLocation(7).
                    Location.Type.CITY -> LocationAction.SelectCityLocation(location.id)
                    else -> LocationAction.SelectNonCityLocation(location.id)
                }
            }
        }

        val selectIntents = root.intents
            .ofType(LocationSearchAction.SelectLocation::class.java)
            .map { it.location }
            .compose(toLocationAction)
        // On ClearQuery, waits for a search state with a nonempty locations list and selects its
        // first entry. States with empty lists map to an empty option and are dropped by
        // unwrapSome, and take(1) ends each inner stream after one pick.
        val clearAcions = root.intents
            .ofType(LocationSearchAction.ClearQuery::class.java)
            .flatMap {
                searchModel.getStates()
                    .map { state -> state.locations.firstOrNull().toOption() }
                    .unwrapSome()
                    .take(1)
            }
            .compose(toLocationAction)
        // Focusing the search field sends the quiz to the multi-city step.
        val focusActions = root.intents
            .ofType(LocationSearchAction.FocusSearch::class.java)
            .map { LocationAction.GoToStep(SearchType.MULTI_CITY) }

        disposables += Observable.merge<LocationAction>(selectIntents, clearAcions, focusActions)
            .subscribe(intentRelay::onNext)
    }

    private fun bindNeighborhoods(viewModel: Observable<LocationQuizState>) {
        val neighborhoodsView =
            neighborhoodsViewLazy.value as MviView<NeighborhoodIntent, NeighborhoodsViewModel>

        neighborhoodsView.render(
            neighborhoodsModel.getStates()
                .observeOn(AndroidSchedulers.mainThread())
        )

        neighborhoodsModel.bind(neighborhoodsView.intents)

        // An empty locationIds becomes null and then an empty option, so it is filtered out.
        // distinctUntilChanged on the first id means ids [12, 30] and then [12] dispatch
        // InitEvent(12) only once.
        disposables += viewModel.map { it.locationIds.ifEmpty { null }.toOption() }
            .unwrapSome()
            .map { it.firstOrNull() }
            .distinctUntilChanged()
            .subscribe {
                neighborhoodsModel.dispatch(NeighborhoodPresenter.InitEvent(it!!))
            }

        val changeCityActions = neighborhoodsView.intents
            .ofType(NeighborhoodIntent.Dismiss::class.java)
            .map { LocationAction.GoToStep(SearchType.MULTI_CITY) }
        // A LoadNeighborhoods intent moves the quiz to its next step.
        val skipActions = neighborhoodsView.intents
            .ofType(NeighborhoodIntent.LoadNeighborhoods::class.java)
            .map { LocationAction.Next }
        // Reads one current neighborhoods state and keeps the neighborhoods whose ids are
        // selected, in list order; a null list counts as empty. For example, neighborhoods 1, 2
        // and 3 with {3, 1} selected give SelectNeighborhoodLocations([1, 3]).
        val submitActions = neighborhoodsView.intents
            .ofType(NeighborhoodIntent.ApplyNeighborhoodSelection::class.java)
            .flatMap { neighborhoodsModel.getStates().take(1) }
            .map { state ->
                (state.neighborhoods ?: emptyList())
                    .filter { neighborhood -> state.selectedNeighborhoodIds.contains(neighborhood.id) }
            }
            .map { selected ->
                LocationAction.SelectNeighborhoodLocations(selected.map { neighborhood -> neighborhood.id })
            }

        disposables += Observable.merge<LocationAction>(changeCityActions, skipActions, submitActions)
            .subscribe(intentRelay::onNext)
    }

    /**
     * Shows the loading container while the quiz state reports loading.
     */
    private fun setLoadingVisibility(isLoading: Boolean) {
        with(binding.loadingContainer) {
            if (isLoading) {
                visible()
            } else {
                gone()
            }
        }
    }


    private fun emitBackAction() {
        intentRelay.onNext(LocationAction.Back)
    }

    /**
     * Two independent subscriptions bundled into one disposable, which render adds to disposables.
     */
    private fun bindViewModel(viewModel: Observable<LocationQuizState>): CompositeDisposable {
        return CompositeDisposable(
            viewModel
                .map { it.step }
                .distinctUntilChanged()
                .subscribe { tab ->
                    binding.pager.setCurrentItem(tab.ordinal, true)

                    when (tab) {
                        SearchType.SEARCH -> {
                            focusSearchField()
                        }
                        else -> {
                            asActivity().hideKeyboard()
                        }
                    }

                    // From SEARCH or NEIGHBORHOOD, back returns to the multi-city step; from any
                    // other step it emits Back to the quiz presenter.
                    backAction = when (tab) {
                        SearchType.SEARCH,
                        SearchType.NEIGHBORHOOD -> {
                            { intentRelay.onNext(LocationAction.GoToStep(SearchType.MULTI_CITY)) }
                        }
                        else -> {
                            { intentRelay.onNext(LocationAction.Back) }
                        }
                    }
                },

            viewModel
                .map { it.loading }
                .distinctUntilChanged()
                .subscribe(this::setLoadingVisibility)
        )
    }

    private fun focusSearchField() {
        // Focus moves to the search input immediately, while the soft keyboard request is posted
        // to run 200 ms later on the view's queue.
        val searchInput = searchLayoutBinding.searchInput
        searchInput.requestFocus()

        // Show the keyboard after a short delay
        searchInput.postDelayed({
            val inputMethManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethManager.showSoftInput(searchInput, 0)
        }, 200)
    }

    private fun setupTabs() {
    }

    /**
     * View pager data source for the multi-city, search and neighborhood tabs.
     */
    private class PagerAdapter(
        private val multiCityLayout: ComposeView,
        private val searchLayout: View,
        private val neighborhoodsLayout: View
    ) : ViewPagerAdapter() {

        /**
         * Pages are indexed by SearchType ordinal, and bindViewModel selects pages by tab.ordinal.
         * A new SearchType entry needs a view here, or getItem throws.
         */
        override fun getCount() = SearchType.entries.size

        override fun getItem(position: Int): View = when {
            position == SearchType.MULTI_CITY.ordinal -> multiCityLayout
            position == SearchType.SEARCH.ordinal -> searchLayout
            position == SearchType.NEIGHBORHOOD.ordinal -> neighborhoodsLayout
            else -> throw IllegalArgumentException("Invalid tab position: $position")
        }
    }
}
