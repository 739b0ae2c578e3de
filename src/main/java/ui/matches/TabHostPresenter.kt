/*
 * Connects a MatchesModel to the tab host. attach gives the model a navigator and binds it to the
 * tabEvents subject. dispose clears the navigator, then disposes the presenter's subscriptions and
 * the model. Events pushed into tabEvents before attach are lost, because a PublishSubject does
 * not replay them.
 */
package ui.matches

import app.home.TabSelectionListener
import app.navigation.Navigator
import com.symevia.ui.common.TabHostListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class TabHostPresenter(val model: MatchesModel) : TabHostListener {
    private var tabHostView: TabSelectionListener? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    val tabEvents: PublishSubject<MatchesViewEvent> = PublishSubject.create()

    override fun bindTabHost(tabHostView: TabSelectionListener): Unit {
        this.tabHostView = tabHostView
    }

    fun dispose(): Unit {
        model.setNavigator(null)
        disposables.dispose()
        model.dispose()
    }

    fun attach(navigator: Navigator): Unit {
        model.setNavigator(navigator)
        model.bind(tabEvents)
    }
}
