package app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.mvi.LoginStateMarker
import app.mvi.MviView
import app.mvi.MviViewModel

/**
 * An activity whose content view (an [MviView], inflated from [getLayoutId]) sends its intents to
 * [getViewModel] and renders the view model's states; the view model is disposed with the
 * activity. Back and activity results go to the content view first, as in [HostActivity].
 */
abstract class BaseActivity<INTENT : LoginStateMarker, VM> : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): MviViewModel<INTENT, VM>

    val currentViewModel: MviViewModel<INTENT, VM>
        get() = getViewModel()

    protected val contentView: View?
        get() = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        @Suppress("UNCHECKED_CAST")
        val view = contentView as MviView<INTENT, VM>
        getViewModel().bind(view.intents)
        view.render(getViewModel().getStates())
    }

    override fun onDestroy() {
        getViewModel().dispose()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (contentView as? HostActivity.ActivityResultListener)?.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if ((contentView as? HostActivity.ApartmentPreferencesView)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
