package base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import app.mvi.LoginStateMarker
import app.mvi.MviViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * An activity whose screen is the Compose Layout: it receives the view model's states and sends
 * the user's intents, which are bound to the view model.
 */
abstract class MviActivity<INTENT : LoginStateMarker, VM : Any> : AppCompatActivity() {

    abstract val viewModel: MviViewModel<INTENT, VM>

    abstract val intents: PublishSubject<INTENT>

    @Composable
    abstract fun Layout(viewModel: Observable<VM>, intents: PublishSubject<INTENT>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.bind(intents)
        setContent { Layout(viewModel.getStates(), intents) }
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }
}
