package ui.matches

import app.home.TabSelectionListener
import app.navigation.Navigator
import com.symevia.ui.common.TabHostListener

internal class TabHostPresenter(val model: MatchesModel) : TabHostListener {
    private var tabHostView: TabSelectionListener? = null
    private val disposables: Ne.a_2 = Ne.a_2()

    val tabEvents: kf.b_2<MatchesViewEvent> = kf.b_2.n1()

    override fun bindTabHost(tabHostView: TabSelectionListener): Unit {
        this.tabHostView = tabHostView
        tabEvents.e(MatchesViewEvent.OnFeeInfoClicked)
    }

    fun dispose(): Unit {
        model.setNavigator(null)
        disposables.f()
        model.dispose()
    }

    /**
     * The model gets its navigator before it binds to tabEvents. dispose() clears the navigator
     * before disposing the model.
     */
    fun attach(navigator: Navigator): Unit {
        model.setNavigator(navigator)
        model.bind(tabEvents)
    }
}
